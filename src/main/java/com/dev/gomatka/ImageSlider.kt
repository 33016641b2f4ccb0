/*
 * Wraps a single image URL string in a value type with data-class equality.
 */
package com.dev.gomatka

data class ImageSlider (val image_url : String)
