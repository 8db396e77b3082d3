/*
 * Two-way binds an email and password registration screen to a RegistrationWithEmailViewModel. Six
 * LiveData values drive the email field's enabled state and text, the progress bar's visibility,
 * the next button's alpha, the password text and the email layout's enabled state. Each value has
 * its own observed slot and dirty bit, from 0x1 to 0x20; 0x40 marks a new model and 0x80 a full
 * invalidate. Typed text flows back through two InverseBindingListeners into the model's email and
 * password MutableLiveData. Clicks on the next button reach the model's onRegisterClick through a
 * reused listener object.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorderel.android.syreren.registration.pre.RegistrationWithEmailViewModel;

import app.ui.models.BindingVariables;
import app.ui.models.ViewIds;
import androidx.databinding.adapters.TextViewBindingAdapter;
import dev.chrisbanes.insetter.dbx.InsetterBindingAdapters;

public class FragmentRegistrationWithEmailBindingImpl extends RegistrationWithEmailBinding {

	@Nullable
	private static final IncludedLayouts INCLUDES = null;
	@Nullable
	private static final SparseIntArray VIEW_IDS;

	static {
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(ViewIds.toolbar, 6);
		VIEW_IDS.put(ViewIds.scrollView, 7);
		VIEW_IDS.put(ViewIds.firstText, 8);
		VIEW_IDS.put(ViewIds.secondText, 9);
		VIEW_IDS.put(ViewIds.firstView, 10);
		VIEW_IDS.put(ViewIds.thirdText, 11);
		VIEW_IDS.put(ViewIds.secondView, 12);
		VIEW_IDS.put(ViewIds.fourthText, 13);
		VIEW_IDS.put(ViewIds.linearLayout, 14);
	}

	@NonNull
	private final CoordinatorLayout rootLayout;
	@NonNull
	private final TextInputEditText secondInput;
	@Nullable
	private ModelClickListener modelClickListener;
	/**
	 * Runs when the email text changes: it copies the field's text into the model's email
	 * MutableLiveData, and skips the write when the model or that LiveData is null.
	 */
	private InverseBindingListener
			emailAttrChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			String textString = TextViewBindingAdapter.getTextString(emailEdit);
			RegistrationWithEmailViewModel viewModel = model;
			boolean vmJavaLangObjectNull = false;
			vmJavaLangObjectNull = (viewModel) != (null);
			if (vmJavaLangObjectNull) {
				MutableLiveData<String> vmEmail = viewModel.getEmailInput();

				boolean vmEmailJavaLangObjectNull = false;
				vmEmailJavaLangObjectNull = (vmEmail) != (null);
				if (vmEmailJavaLangObjectNull) {
					// setValue triggers slot 1's observer, so the binding sets this text again.
					// TextViewBindingAdapter.setText leaves the field untouched when the text is
					// unchanged, which ends the round trip.
					vmEmail.setValue(textString);
				}
			}
		}
	};
	/**
	 * Same as the email listener, but writes the password field's text into getPasswordInput().
	 */
	private InverseBindingListener
			secondAttrChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			String textString = TextViewBindingAdapter.getTextString(secondInput);
			RegistrationWithEmailViewModel viewModel = model;
			boolean vmJavaLangObjectNull = false;
			vmJavaLangObjectNull = (viewModel) != (null);
			if (vmJavaLangObjectNull) {
				MutableLiveData<String> vmSecond = viewModel.getPasswordInput();

				boolean vmSecondJavaLangObjectNull = false;
				vmSecondJavaLangObjectNull = (vmSecond) != (null);
				if (vmSecondJavaLangObjectNull) {
					vmSecond.setValue(textString);
				}
			}
		}
	};
	/**
	 * invalidateAll in the constructor overwrites this with 0x80.
	 */
	private long dirtyFlags = -1;

	public FragmentRegistrationWithEmailBindingImpl(@NonNull DataBindingComponent bindingComponent,
										 @NonNull View root) {
		// Fifteen slots: six bound views plus the nine listed in VIEW_IDS.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 15, INCLUDES, VIEW_IDS)
		);
	}

	private FragmentRegistrationWithEmailBindingImpl(DataBindingComponent bindingComponent, View root
			, Object[] bindings) {
		// Six observed slots, 0 to 5, one per LiveData read in executeBindings.
		super(bindingComponent, root, 6
				, (View) bindings[10]
				, (TextView) bindings[9]
				, (EditText) bindings[1]
				, (NestedScrollView) bindings[7]
				, (View) bindings[12]
				, (TextView) bindings[11]
				, (TextInputLayout) bindings[2]
				, (ProgressBar) bindings[5]
				, (LinearLayout) bindings[14]
				, (AppCompatButton) bindings[4]
				, (TextView) bindings[13]
				, (TextView) bindings[8]
				, (Toolbar) bindings[6]
		);
		this.emailEdit.setTag(null);
		this.rootLayout = (CoordinatorLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.secondInput = (TextInputEditText) bindings[3];
		this.secondInput.setTag(null);
		this.emailLayout.setTag(null);
		this.progressBar.setTag(null);
		this.nextButton.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (BindingVariables.viewModel == variableId) {
			setModel((RegistrationWithEmailViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setModel(@Nullable RegistrationWithEmailViewModel Model) {
		this.model = Model;
		synchronized (this) {
			// 0x40 is part of every data mask in executeBindings, so a new model rereads all six
			// LiveData values and rebinds the click listener.
			dirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(BindingVariables.viewModel);
		super.requestRebind();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x80L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slots follow the order of the updateLiveDataRegistration calls: 0 getNotLoading, 1
		// getEmailInput, 2 getProgressVisibility, 3 getErrorMessage, 4 getPasswordInput, 5
		// getButtonEnabled. Each handler sets the matching bit, 0x1 to 0x20.
		switch (localFieldId) {
			case 0:
				return onChangeViewModelEmail((LiveData<Boolean>) object, fieldId);
			case 1:
				return onChangeViewModelEmailError((MutableLiveData<String>) object, fieldId);
			case 2:
				return onChangeViewModelSecond((LiveData<Integer>) object, fieldId);
			case 3:
				return onChangeViewModelBusy((LiveData<Float>) object, fieldId);
			case 4:
				return onChangeViewModelSecondError((MutableLiveData<String>) object, fieldId);
			case 5:
				return onChangeViewModelEnabled((LiveData<Boolean>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeViewModelEmail(LiveData<Boolean> ViewModelEmail, int fieldId) {
		if (fieldId == BindingVariables._all) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelEmailError(MutableLiveData<String> ViewModelEmailError
			, int fieldId) {
		if (fieldId == BindingVariables._all) {
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelSecond(LiveData<Integer> ViewModelSecond, int fieldId) {
		if (fieldId == BindingVariables._all) {
			synchronized (this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelBusy(LiveData<Float> ViewModelBusy, int fieldId) {
		if (fieldId == BindingVariables._all) {
			synchronized (this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelSecondError(MutableLiveData<String> ViewModelSecondError
			, int fieldId) {
		if (fieldId == BindingVariables._all) {
			synchronized (this) {
				dirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelEnabled(LiveData<Boolean> ViewModelEnabled, int fieldId) {
		if (fieldId == BindingVariables._all) {
			synchronized (this) {
				dirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		RegistrationWithEmailViewModel viewModel = model;
		float viewModelButtonAlpha = 0.0f;
		ModelClickListener viewModelClickListener = null;
		int viewModelProgressVisibility = 0;
		String viewModelSecondText = null;
		boolean viewModelLayoutEnabled = false;
		String viewModelEmail = null;
		boolean viewModelEmailEnabled = false;

		if ((dirtyFlags & 0xffL) != 0) {
			// With no model the listener stays null, and the next button loses any click listener
			// set before.
			if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
				// the click listener is created once and reused
				if (modelClickListener == null) {
					modelClickListener = new ModelClickListener();
				}
				// withModel stores the model and returns this same instance, so the button's
				// listener object never changes across models.
				viewModelClickListener = modelClickListener.withModel(viewModel);
			}
			if ((dirtyFlags & 0xc1L) != 0) {
				LiveData emailEnabledData = null;
				if (viewModel != null) {
					emailEnabledData = viewModel.getNotLoading();
				}
				updateLiveDataRegistration(0, emailEnabledData);
				// safeUnbox turns a null LiveData or a null value into false, so the email field
				// stays disabled until getNotLoading holds true.
				viewModelEmailEnabled = ViewDataBinding.safeUnbox(emailEnabledData != null ? (Boolean) emailEnabledData.getValue() : null);
			}
			if ((dirtyFlags & 0xc2L) != 0) {
				LiveData emailData = null;
				if (viewModel != null) {
					emailData = viewModel.getEmailInput();
				}
				updateLiveDataRegistration(1, emailData);
				if (emailData != null) {
					viewModelEmail = (String) emailData.getValue();
				}
			}
			if ((dirtyFlags & 0xc4L) != 0) {
				LiveData progressVisibilityData = null;
				if (viewModel != null) {
					progressVisibilityData = viewModel.getProgressVisibility();
				}
				updateLiveDataRegistration(2, progressVisibilityData);
				// A null value unboxes to 0, which is View.VISIBLE, so the progress bar shows
				// while the model or its value is missing.
				viewModelProgressVisibility = ViewDataBinding.safeUnbox(progressVisibilityData != null ? (Integer) progressVisibilityData.getValue() : null);
			}
			if ((dirtyFlags & 0xc8L) != 0) {
				LiveData buttonAlphaData = null;
				if (viewModel != null) {
					buttonAlphaData = viewModel.getErrorMessage();
				}
				updateLiveDataRegistration(3, buttonAlphaData);
				// The value of getErrorMessage is cast to Float and used as the button's alpha.
				// Null gives 0f, a fully transparent button, while 1f is opaque.
				viewModelButtonAlpha = ViewDataBinding.safeUnbox(buttonAlphaData != null ? (Float) buttonAlphaData.getValue() : null);
			}
			if ((dirtyFlags & 0xd0L) != 0) {
				LiveData secondTextData = null;
				if (viewModel != null) {
					secondTextData = viewModel.getPasswordInput();
				}
				updateLiveDataRegistration(4, secondTextData);
				if (secondTextData != null) {
					viewModelSecondText = (String) secondTextData.getValue();
				}
			}
			if ((dirtyFlags & 0xe0L) != 0) {
				LiveData layoutEnabledData = null;
				if (viewModel != null) {
					layoutEnabledData = viewModel.getButtonEnabled();
				}
				updateLiveDataRegistration(5, layoutEnabledData);
				viewModelLayoutEnabled = ViewDataBinding.safeUnbox(layoutEnabledData != null ? (Boolean) layoutEnabledData.getValue() : null);
			}
		}
		if ((dirtyFlags & 0xc1L) != 0) {
			this.emailEdit.setEnabled(viewModelEmailEnabled);
		}
		if ((dirtyFlags & 0xc2L) != 0) {
			TextViewBindingAdapter.setText(this.emailEdit, viewModelEmail);
		}
		// The text watchers and insets are set only on a full invalidate, as happens in the
		// constructor, and not on each data change.
		if ((dirtyFlags & 0x80L) != 0) {
			// The watcher's only active callback is the inverse listener; the three nulls leave
			// the before, on and after text callbacks unset.
			TextViewBindingAdapter.setTextWatcher(this.emailEdit, null, null, null, emailAttrChanged);
			InsetterBindingAdapters.applyInsetsFromBooleans(this.rootLayout, false, false, true, false, false, false, false, false, false, false, false, false, false, false,
					false, false, false);
			TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, secondAttrChanged);
		}
		if ((dirtyFlags & 0xd0L) != 0) {
			TextViewBindingAdapter.setText(this.secondInput, viewModelSecondText);
		}
		if ((dirtyFlags & 0xe0L) != 0) {
			this.emailLayout.setEnabled(viewModelLayoutEnabled);
		}
		if ((dirtyFlags & 0xc4L) != 0) {
			this.progressBar.setVisibility(viewModelProgressVisibility);
		}
		if ((dirtyFlags & 0xc8L) != 0) {
			// api target 11
			if (ViewDataBinding.getBuildSdkInt() >= 11) {
				this.nextButton.setAlpha(viewModelButtonAlpha);
			}
		}
		if ((dirtyFlags & 0xc0L) != 0) {
			this.nextButton.setOnClickListener(viewModelClickListener);
		}
	}

	public static class ModelClickListener implements android.view.View.OnClickListener {
		private RegistrationWithEmailViewModel value;

		public ModelClickListener withModel(RegistrationWithEmailViewModel value) {
			this.value = value;
			// Returning null for a null model lets callers clear the view's listener instead of
			// installing one that would call through a null reference.
			return (value) == (null) ? null : this;
		}

		@Override
		public void onClick(View view) {
			// Calls whichever model was passed last to withModel.
			this.value.onRegisterClick(view);
		}
	}
}
