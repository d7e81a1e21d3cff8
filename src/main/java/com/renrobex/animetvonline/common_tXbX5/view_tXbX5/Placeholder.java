/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.renrobex.animetvonline.common_tXbX5.view_tXbX5;

class Placeholder {}
