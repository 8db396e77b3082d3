package com.lorderel.android.feelingview

import j6.e_2

/**
 * Overrides nothing, so every behaviour comes from the base formatter.
 */
class BarValueFormatter : e_2()
