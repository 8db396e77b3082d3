package com.lorderel.android.syreren.ui.main.home.konafuuni
