// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here.
// The chart's description text; only its on/off switch is kept (it is not drawn).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
