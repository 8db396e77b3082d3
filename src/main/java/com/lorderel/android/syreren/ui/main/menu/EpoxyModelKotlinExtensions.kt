package com.lorderel.android.syreren.ui.main.menu
