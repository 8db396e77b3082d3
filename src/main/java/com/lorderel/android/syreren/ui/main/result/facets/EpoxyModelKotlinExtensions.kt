package com.lorderel.android.syreren.ui.main.result.facets
