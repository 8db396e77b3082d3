/*
 * Blurs a bitmap in place with the RenderScript intrinsic blur. The pixels are copied into an
 * input allocation, blurred into a second allocation of the same type, and copied back into the
 * same bitmap, which is then returned. The finally block frees the context, both allocations and
 * the script, whether or not a step threw.
 */
package app.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public abstract class RenderScriptBlur {
    public static Bitmap blur(Context context, Bitmap bitmap, int radius) {
        RenderScript renderScript = null;
        Allocation allocation = null;
        Allocation allocation2 = null;
        ScriptIntrinsicBlur scriptIntrinsicBlur = null;
        try {
            renderScript = RenderScript.create(context);
            renderScript.setMessageHandler(new RenderScript.RSMessageHandler());
            allocation = Allocation.createFromBitmap(renderScript, bitmap, Allocation.MipmapControl.MIPMAP_NONE, 1);
            // The output allocation shares the input's type, so its size and element format match
            // the bitmap being written back.
            allocation2 = Allocation.createTyped(renderScript, allocation.getType());
            scriptIntrinsicBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            scriptIntrinsicBlur.setInput(allocation);
            // ScriptIntrinsicBlur accepts only radii above 0 and up to 25, so any other value
            // makes setRadius throw.
            scriptIntrinsicBlur.setRadius((float) radius);
            scriptIntrinsicBlur.forEach(allocation2);
            allocation2.copyTo(bitmap);
            return bitmap;
        } finally {
            // Release whatever was created, also when a step failed
            if (renderScript != null) {
                // releaseAllContexts is static and acts on every RenderScript context the process
                // has created, not only on renderScript.
                RenderScript.releaseAllContexts();
            }
            if (allocation != null) {
                allocation.destroy();
            }
            if (allocation2 != null) {
                allocation2.destroy();
            }
            if (scriptIntrinsicBlur != null) {
                scriptIntrinsicBlur.destroy();
            }
        }
    }
}
