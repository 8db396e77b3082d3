/*
 * Abstract binding base holding the two resolved views of an avatar layout, a circular image and a
 * name label, which a subclass passes in through this constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AvatarBaseBinding extends ViewDataBinding {

    public final de.hdodenhof.circleimageview.CircleImageView avatar;
    public final android.widget.TextView nameText;

    protected AvatarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, de.hdodenhof.circleimageview.CircleImageView avatar, android.widget.TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.nameText = nameText;
    }
}
