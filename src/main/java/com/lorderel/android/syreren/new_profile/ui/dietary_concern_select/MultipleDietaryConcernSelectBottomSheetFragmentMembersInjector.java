/*
 * A static setter that writes a DisplayInfo directly into a
 * MultipleDietaryConcernSelectBottomSheetFragment's field.
 */
package com.lorderel.android.syreren.new_profile.ui.dietary_concern_select;

import app.datetime.DisplayInfo;

public abstract class MultipleDietaryConcernSelectBottomSheetFragmentMembersInjector {
    public static void injectResourceUtil(MultipleDietaryConcernSelectBottomSheetFragment instance,
                                          DisplayInfo screenUtil) {
        // Although the method is called injectResourceUtil, the DisplayInfo is stored in the field
        // named screenUtil.
        instance.screenUtil = screenUtil;
    }
}
