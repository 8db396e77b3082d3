/*
 * Binds a plan-selection screen's views to a PlanSelectViewModel through Android data binding,
 * copying LiveData values into texts, visibilities, colors, a photo and five included header and
 * plan bindings. Each observable has a local field id from 0 to 35. A change reaches
 * onFieldChange, which sets bit 1L << id in mDirtyFlags and returns true so the base class
 * schedules executeBindings. That pass reads and clears the bits, rereads only the affected values
 * and writes only the affected views. setViewModel and invalidateAll set bits 36 and 37, which
 * force a full pass, and the four button clicks come back through _internalCallbackOnClick to the
 * view model.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.lorderel.android.data.model.KinuPhotoGeometry;
import com.lorderel.android.data.model.PhotoUrls;
import com.lorderel.android.data.util.BindingAdaptersKt;
import com.lorderel.android.syreren.billing.ui.billing.PlanSelectViewModel;

import app.subscription.MembershipPlan;
import callback.ClickListener;
import com.lorderel.android.data.BR;
import res.ViewIds;
import databinding.ViewAdapters;
import dev.chrisbanes.insetter.dbx.InsetterBindingAdapters;
import app.databinding2.IncludeHeaderBinding;
import app.databinding2.IncludePlanBinding;
import membership.PlanInterval;
import res.RawIds;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Extends PlanSelectBinding, which holds the bound view fields and the viewModel field. It
 * implements ClickListener.Listener so it can be handed to the four ClickListener objects built in
 * the constructor, whose ids 1-4 are the cases of _internalCallbackOnClick.
 */
public class PlanSelectBinding2 extends PlanSelectBinding implements ClickListener.Listener {

    /**
     * Tells mapBindings which layouts are included where. Slot 1 holds one
     * include_membership_benefit layout bound into slot 24, and slot 14 holds four view_plan_item
     * layouts bound into slots 25-28. The private constructor casts those slots to include
     * bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 29-33, so mapBindings also places these views in the array the
     * superclass receives. These views have ids but no binding expressions.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 34 matches the slot count passed to mapBindings, so the array it returns is
        // indexed 0-33.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(1, new String[]{"include_membership_benefit"},
                new int[]{24}, new int[]{RawIds.include_membership_benefit});
        // The names, slot numbers and layout ids given to setIncludes must line up by position;
        // here all four entries are the same plan item layout.
        String[] viewPlanNames = new String[]{
                "view_plan_item",
                "view_plan_item",
                "view_plan_item",
                "view_plan_item"
        };
        int[] viewPlanIds = new int[]{25, 26, 27, 28};
        int[] viewPlanLayouts = new int[]{
                RawIds.view_plan_item,
                RawIds.view_plan_item,
                RawIds.view_plan_item,
                RawIds.view_plan_item
        };
        // Attaches the four plan items to slot 14, the LinearLayout later passed to the superclass
        // from views[14].
        sIncludes.setIncludes(14, viewPlanNames, viewPlanIds, viewPlanLayouts);

        sViewsWithIds = new SparseIntArray();
        // Ids are the keys and slot numbers the values. Slots 0-28 are already taken by the root,
        // the bound views and the includes, so these views continue at 29.
        sViewsWithIds.put(ViewIds.appbar, 29);
        sViewsWithIds.put(ViewIds.legalText, 30);
        sViewsWithIds.put(ViewIds.loadingLayout, 31);
        sViewsWithIds.put(ViewIds.motionLayout, 32);
        sViewsWithIds.put(ViewIds.trialPrice, 33);
    }

    // views
    private final CoordinatorLayout mCoordinator;
    /**
     * Kept from slot 1; executeBindings sets its background color from the integer that
     * getAccessDescriptionRes supplies.
     */
    private final ConstraintLayout mContainer;
    /**
     * Kept from slot 15. It receives the eyecatch photo URLs with their geometry, the value from
     * getCardHeight through ViewAdapters.setRatio, and its visibility from getCampaignVisibility.
     */
    private final ImageView mPhotoImage;
    /**
     * Kept from slot 16; its text comes from getDiscountTitle and its visibility from
     * getCampaignBadgeVisibility.
     */
    private final TextView mPhotoLabel;
    /**
     * Slot 22; it shares the isLoading visibility value with mProgress, so the two always change
     * together.
     */
    private final View mLoadingOverlay;
    /**
     * Slot 23, shown and hidden together with mLoadingOverlay.
     */
    private final ProgressBar mProgress;
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * Created once in the constructor with ids 1-4, and attached only in the pass where bit 37 is
     * set. Id 1 goes to helpButton, 2 to planThreeButton, 3 to closeButton and 4 to
     * continueButton.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;

    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Called by the base class when the observable registered under fieldId reports a change. Each
     * case casts to the type registered under that id, so a new observable needs a matching case
     * here, a matching registration id and a dirty bit. Returning true asks for a rebind; an id
     * outside 0-35 returns false and nothing happens.
     */
    @Override
    protected boolean onFieldChange(int fieldId, Object observable, int propertyId) {
        // In mDirtyFlags, bits 0-35 stand for field ids 0-35. Bit 36 (0x1000000000) marks a new
        // view model, and bit 37 (0x2000000000) marks a full invalidation.
        switch (fieldId) {
            case 0:
                return onChangeField0((LiveData<Integer>) observable, propertyId);
            case 1:
                return onChangeField1((LiveData<Integer>) observable, propertyId);
            case 2:
                return onChangeField2((LiveData<Integer>) observable, propertyId);
            case 3:
                return onChangeField3((LiveData<String>) observable, propertyId);
            case 4:
                return onChangeField4((IncludePlanBinding) observable, propertyId);
            case 5:
                return onChangeField5((LiveData<String>) observable, propertyId);
            case 6:
                return onChangeField6((IncludeHeaderBinding) observable, propertyId);
            case 7:
                return onChangeField7((LiveData<MembershipPlan>) observable, propertyId);
            case 8:
                return onChangeField8((LiveData<Integer>) observable, propertyId);
            case 9:
                return onChangeField9((LiveData<PhotoUrls>) observable, propertyId);
            case 10:
                return onChangeField10((LiveData<Integer>) observable, propertyId);
            case 11:
                return onChangeField11((LiveData<Integer>) observable, propertyId);
            case 12:
                return onChangeField12((LiveData<Integer>) observable, propertyId);
            case 13:
                return onChangeField13((LiveData<Integer>) observable, propertyId);
            case 14:
                return onChangeField14((LiveData<Integer>) observable, propertyId);
            case 15:
                return onChangeField15((IncludePlanBinding) observable, propertyId);
            case 16:
                return onChangeField16((LiveData<String>) observable, propertyId);
            case 17:
                return onChangeField17((LiveData<Integer>) observable, propertyId);
            case 18:
                return onChangeField18((LiveData<String>) observable, propertyId);
            case 19:
                return onChangeField19((IncludePlanBinding) observable, propertyId);
            case 20:
                return onChangeField20((IncludePlanBinding) observable, propertyId);
            case 21:
                return onChangeField21((LiveData<Integer>) observable, propertyId);
            case 22:
                return onChangeField22((LiveData<Integer>) observable, propertyId);
            case 23:
                return onChangeField23((LiveData<Integer>) observable, propertyId);
            case 24:
                return onChangeField24((LiveData<Integer>) observable, propertyId);
            case 25:
                return onChangeField25((LiveData<Integer>) observable, propertyId);
            case 26:
                return onChangeField26((LiveData<Integer>) observable, propertyId);
            case 27:
                return onChangeField27((LiveData<String>) observable, propertyId);
            case 28:
                return onChangeField28((LiveData<Integer>) observable, propertyId);
            case 29:
                return onChangeField29((LiveData<String>) observable, propertyId);
            case 30:
                return onChangeField30((LiveData<MembershipPlan>) observable, propertyId);
            case 31:
                return onChangeField31((LiveData<MembershipPlan>) observable, propertyId);
            case 32:
                return onChangeField32((LiveData<Integer>) observable, propertyId);
            case 33:
                return onChangeField33((LiveData<MembershipPlan>) observable, propertyId);
            case 34:
                return onChangeField34((LiveData<String>) observable, propertyId);
            case 35:
                return onChangeField35((LiveData<Integer>) observable, propertyId);
        }
        return false;
    }

    /**
     * Every onChangeFieldN follows this pattern. A LiveData change arrives with BR._all, sets bit
     * N (here 0x1) and returns true; any other property id is ignored. executeBindings tests 0x1
     * with 0x3000000001 to refresh the loading overlay and progress bar.
     */
    private boolean onChangeField0(LiveData<Integer> field, int propertyId) {
        if (propertyId == BR._all) {
            // This lock pairs with the locked read-and-clear at the start of executeBindings, so a
            // bit set while a pass is running stays for the next pass instead of being wiped.
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 1 (0x2) belongs to getCampaignBadgeVisibility and drives only the photo label's
     * visibility.
     */
    private boolean onChangeField1(LiveData<Integer> field, int propertyId) {
        if (propertyId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 (0x4) belongs to getPlansVisibility and drives plansContainer, the LinearLayout that
     * holds the four plan items.
     */
    private boolean onChangeField2(LiveData<Integer> field, int propertyId) {
        if (propertyId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 3 (0x8) belongs to getPurchaseTypeLabel, which becomes the text of toolbarTitleText.
     */
    private boolean onChangeField3(LiveData<String> field, int propertyId) {
        if (propertyId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The same pattern applies to an observable that is an include binding rather than a LiveData,
     * so the cast here is to IncludePlanBinding.
     */
    private boolean onChangeField4(IncludePlanBinding binding, int propertyId) {
        if (propertyId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 5 (0x20) belongs to getSubscriptionPriceLabel, which becomes the text of
     * planTwoPeriodText.
     */
    private boolean onChangeField5(LiveData<String> field, int propertyId) {
        if (propertyId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * The same pattern applies to the header include binding; it sets bit 6 (0x40).
     */
    private boolean onChangeField6(IncludeHeaderBinding binding, int propertyId) {
        if (propertyId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 7 (0x80) belongs to getQuarterlyPlan. It refreshes all of planThree's labels, and
     * through the wider 0x3000000880 mask its price and discount too.
     */
    private boolean onChangeField7(LiveData<MembershipPlan> field, int propertyId) {
        if (propertyId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 8 (0x100) belongs to getCouponVisibility, which shows or hides planThreeText.
     */
    private boolean onChangeField8(LiveData<Integer> field, int propertyId) {
        if (propertyId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 9 (0x200) belongs to getEyecatchPhotoUrls. It also recomputes the photo geometry,
     * because both are handed to setPhotoUrls together.
     */
    private boolean onChangeField9(LiveData<PhotoUrls> field, int propertyId) {
        if (propertyId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 10 (0x400) belongs to getPlanChangingVisibility, which is applied to both legalText and
     * termsText.
     */
    private boolean onChangeField10(LiveData<Integer> field, int propertyId) {
        if (propertyId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 11 (0x800) belongs to getStandardPrice. It is part of the masks of all four plan blocks,
     * so one change reprices every plan. For example, 0x800 & 0x3040000800 is not zero, so the
     * monthly plan is reread. The label-only masks such as 0x3040000000 do not include it.
     */
    private boolean onChangeField11(LiveData<Integer> field, int propertyId) {
        if (propertyId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 12 (0x1000) belongs to getPurchaseTypeVisibility, which is applied to both toolbar
     * texts.
     */
    private boolean onChangeField12(LiveData<Integer> field, int propertyId) {
        if (propertyId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 13 (0x2000) belongs to getSixMonthsPlanVisibility, which is applied to the root view of
     * the planOne include.
     */
    private boolean onChangeField13(LiveData<Integer> field, int propertyId) {
        if (propertyId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 14 (0x4000) belongs to getTrialTermVisibility, which is applied to periodText,
     * planTwoPriceText and trialGroup together.
     */
    private boolean onChangeField14(LiveData<Integer> field, int propertyId) {
        if (propertyId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField15(IncludePlanBinding binding, int propertyId) {
        if (propertyId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 16 (0x10000) belongs to getMembershipStatusLabel, which becomes the text of titleText.
     */
    private boolean onChangeField16(LiveData<String> field, int propertyId) {
        if (propertyId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 17 (0x20000) belongs to getYearlyPlanVisibility, which is applied to the root view of
     * the trialPlan include.
     */
    private boolean onChangeField17(LiveData<Integer> field, int propertyId) {
        if (propertyId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 18 (0x40000) belongs to getCouponName, which becomes the text of planThreeText.
     */
    private boolean onChangeField18(LiveData<String> field, int propertyId) {
        if (propertyId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField19(IncludePlanBinding binding, int propertyId) {
        if (propertyId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField20(IncludePlanBinding binding, int propertyId) {
        if (propertyId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 21 (0x200000) belongs to getSubscriptionPriceVisibility, which is shared by priceText
     * and planTwoPeriodText.
     */
    private boolean onChangeField21(LiveData<Integer> field, int propertyId) {
        if (propertyId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 22 (0x400000) belongs to getAccessTitleVisibility, which sets titleText's visibility
     * separately from its text (bit 16).
     */
    private boolean onChangeField22(LiveData<Integer> field, int propertyId) {
        if (propertyId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 23 (0x800000) belongs to getBenefitVisibility, which is applied to the root view of the
     * planHeader include.
     */
    private boolean onChangeField23(LiveData<Integer> field, int propertyId) {
        if (propertyId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 24 (0x1000000) belongs to getMonthlyPlanVisibility, which is applied to the root view of
     * the planTwo include.
     */
    private boolean onChangeField24(LiveData<Integer> field, int propertyId) {
        if (propertyId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 25 (0x2000000) belongs to getAccessLabelRes. Its integer is passed as the text color of
     * continueButton, planThreeButton and closeButton.
     */
    private boolean onChangeField25(LiveData<Integer> field, int propertyId) {
        if (propertyId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 26 (0x4000000) belongs to getAccessDescriptionVisibility, which is applied only to
     * subtitleText.
     */
    private boolean onChangeField26(LiveData<Integer> field, int propertyId) {
        if (propertyId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 27 (0x8000000) belongs to getTrialEndDate, which becomes the text of planTwoPriceText.
     */
    private boolean onChangeField27(LiveData<String> field, int propertyId) {
        if (propertyId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 28 (0x10000000) belongs to getQuarterlyPlanVisibility, which is applied to the root view
     * of the planThree include.
     */
    private boolean onChangeField28(LiveData<Integer> field, int propertyId) {
        if (propertyId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 29 (0x20000000) belongs to getScheduledPurchaseDate, which becomes the text of
     * legalText.
     */
    private boolean onChangeField29(LiveData<String> field, int propertyId) {
        if (propertyId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 30 (0x40000000) belongs to getMonthlyPlan, which feeds the planTwo include's labels,
     * price and discount.
     */
    private boolean onChangeField30(LiveData<MembershipPlan> field, int propertyId) {
        if (propertyId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 31 belongs to getSixMonthsPlan, which feeds planOne. The L suffix matters: a plain int
     * 0x80000000 is negative and would widen to 0xFFFFFFFF80000000, setting bits 31-63 at once.
     */
    private boolean onChangeField31(LiveData<MembershipPlan> field, int propertyId) {
        if (propertyId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 32 (0x100000000) belongs to getCampaignVisibility. From this bit on, the values no
     * longer fit an int, which is why the flags and masks are long.
     */
    private boolean onChangeField32(LiveData<Integer> field, int propertyId) {
        if (propertyId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 33 (0x200000000) belongs to getYearlyPlan. It feeds trialPlan's labels, price, discount
     * and its regular flag from isRegularYearly.
     */
    private boolean onChangeField33(LiveData<MembershipPlan> field, int propertyId) {
        if (propertyId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 34 (0x400000000) belongs to getDiscountTitle, which becomes the text of the photo label.
     */
    private boolean onChangeField34(LiveData<String> field, int propertyId) {
        if (propertyId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 35 (0x800000000) belongs to getAccessDescriptionRes and is the highest field bit. Bits
     * 36 and 37 above it are set only by setViewModel and invalidateAll.
     */
    private boolean onChangeField35(LiveData<Integer> field, int propertyId) {
        if (propertyId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Forwards the lifecycle owner to each of the five include bindings after the base class takes
     * it, so their observers follow the same owner as this binding's.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.planHeader.setLifecycleOwner(owner);
        this.planTwo.setLifecycleOwner(owner);
        this.planThree.setLifecycleOwner(owner);
        this.planOne.setLifecycleOwner(owner);
        this.trialPlan.setLifecycleOwner(owner);
    }

    /**
     * Accepts only BR.viewModel; any other id returns false, telling a generic caller that this
     * layout has no such variable. A value of another type under BR.viewModel fails in the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = false;
        if (BR.viewModel == variableId) {
            setViewModel((PlanSelectViewModel) variable);
            handled = true;
        }
        return handled;
    }

    /**
     * mapBindings walks the tree under root and fills a 34-element array. It uses sIncludes to
     * create the include bindings and sViewsWithIds to place the id-only views. The private
     * constructor then casts each slot.
     */
    public PlanSelectBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings
                (bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    /**
     * The 36 passed to the superclass is the number of local field ids, 0-35, matching the cases
     * of onFieldChange. The order of the cast views must match the superclass constructor's
     * parameter order.
     */
    private PlanSelectBinding2(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root,
                36,
                (AppBarLayout) views[29],
                (TextView) views[6],
                (IncludeHeaderBinding) views[24],
                (TextView) views[17],
                (ConstraintLayout) views[32],
                (TextView) views[4],
                (TextView) views[8],
                (IncludePlanBinding) views[27],
                (Group) views[2],
                (Button) views[21],
                (TextView) views[33],
                (IncludePlanBinding) views[25],
                (TextView) views[9],
                (TextView) views[5],
                (LinearLayout) views[14],
                (TextView) views[7],
                (IncludePlanBinding) views[26],
                (Button) views[19],
                (TextView) views[11],
                (TextView) views[10],
                (ScrollView) views[31],
                (Button) views[20],
                (Button) views[18],
                (Toolbar) views[30],
                (TextView) views[13],
                (TextView) views[12],
                (Group) views[3],
                (IncludePlanBinding) views[28]);

        // Clearing each tag after mapping removes the marker mapBindings used to find the view, so
        // the view no longer carries that layout value.
        this.titleText.setTag(null);
        // setContainedBinding links each include to this binding, so rebind requests from the
        // include go through this parent.
        setContainedBinding(this.planHeader);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.periodText.setTag(null);
        setContainedBinding(this.planOne);
        this.plansContainer.setTag(null);
        this.continueButton.setTag(null);
        // Views that the superclass does not hold are kept in this class's own fields, taken from
        // slots 0, 1, 15, 16, 22 and 23 of the same array.
        this.mCoordinator = (CoordinatorLayout) views[0];
        this.mCoordinator.setTag(null);
        this.mContainer = (ConstraintLayout) views[1];
        this.mContainer.setTag(null);
        this.mPhotoImage = (ImageView) views[15];
        this.mPhotoImage.setTag(null);
        this.mPhotoLabel = (TextView) views[16];
        this.mPhotoLabel.setTag(null);
        this.mLoadingOverlay = (View) views[22];
        this.mLoadingOverlay.setTag(null);
        this.mProgress = (ProgressBar) views[23];
        this.mProgress.setTag(null);
        setContainedBinding(this.planTwo);
        this.planTwoPriceText.setTag(null);
        this.planTwoPeriodText.setTag(null);
        this.plansContainer.setTag(null);
        this.planThreeText.setTag(null);
        setContainedBinding(this.planThree);
        this.planThreeButton.setTag(null);
        this.legalText.setTag(null);
        this.termsText.setTag(null);
        this.closeButton.setTag(null);
        this.helpButton.setTag(null);
        this.toolbarTitleText.setTag(null);
        this.toolbarSubtitleText.setTag(null);
        this.trialGroup.setTag(null);
        setContainedBinding(this.trialPlan);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);

        // These ids are repeated in the switch of _internalCallbackOnClick, so changing one side
        // means changing the other.
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        mCallback4 = new ClickListener(this, 4);
        mCallback3 = new ClickListener(this, 3);

        // Replaces the initial -1 in mDirtyFlags with bit 37 alone and schedules the first pass.
        // That pass reads every value and runs the one-time listener and inset setup.
        invalidateAll();
    }

    /**
     * Bit 36 is part of every value mask in executeBindings, so the next pass rereads and
     * re-registers every LiveData from the new view model, which replaces the observers on the old
     * model's LiveData. Bit 36 alone does not reach the block under 0x2000000000, so listeners and
     * insets are not set again. With a null view model, every registration becomes null and every
     * value its default.
     */
    @Override
    public void setViewModel(PlanSelectViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1000000000L;
        }
        // notifyPropertyChanged informs observers of this binding's viewModel property;
        // requestRebind then schedules the pass that runs executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches clicks by listener id. Id 1 (helpButton) calls onTokuteiClick, 2
     * (planThreeButton) calls onRestoreClick, 3 (closeButton) calls onTermsClick and 4
     * (continueButton) calls onPaymentClick. Only ids 2 and 3 pass the clicked view on, and any
     * other id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int callbackId, View view) {
        switch (callbackId) {
            case 1: {
                // The field is read once into a local so the null check and the call use the same
                // view model even if setViewModel runs in between. With no view model set, the
                // click is dropped.
                PlanSelectViewModel vm = viewModel;
                boolean viewModelSet = false;
                if (vm != null) {
                    viewModelSet = true;
                }
                if (viewModelSet) {
                    vm.onTokuteiClick();
                }
                break;
            }
            case 2: {
                PlanSelectViewModel vm = viewModel;
                boolean viewModelSet = false;
                if (vm != null) {
                    viewModelSet = true;
                }
                if (viewModelSet) {
                    vm.onRestoreClick(view);
                }
                break;
            }
            case 3: {
                PlanSelectViewModel vm = viewModel;
                boolean viewModelSet = false;
                if (vm != null) {
                    viewModelSet = true;
                }
                if (viewModelSet) {
                    vm.onTermsClick(view);
                }
                break;
            }
            case 4: {
                PlanSelectViewModel vm = viewModel;
                boolean viewModelSet = false;
                if (vm != null) {
                    viewModelSet = true;
                }
                if (viewModelSet) {
                    vm.onPaymentClick();
                }
                break;
            }
        }
    }

    // Reads the view model values selected by the dirty bits, then pushes them to the views.
    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the same lock the onChangeFieldN methods use. A
        // change that arrives during this pass sets a fresh bit that remains for the next pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // All reads below go through this one snapshot of the view model, so one pass never mixes
        // two models.
        PlanSelectViewModel viewModel = this.viewModel;
        Integer noValue = null;
        // Stays 0.0F unless bit 36 or 37 is set and a view model exists.
        float photoRatio = 0.0F;
        boolean trialPlanRegular;
        String photoLabelValue;
        String trialPlanIntervalLabel;
        int photoLabelVisibility;
        int planThreeTextVisibility;
        String planThreeDiscount;
        String toolbarTitleValue;
        String planTwoPeriodValue;
        String planThreePrice;
        String planThreeMonthlyLabel;
        String planTwoDiscount;
        String planThreePeriodLabel;
        String planThreeIntervalLabel;
        KinuPhotoGeometry photoGeometry;
        PhotoUrls photoUrls;
        int planOneVisibility;
        int trialVisibility;
        String titleValue;
        int trialPlanVisibility;
        String planThreeTextValue;
        int priceTextVisibility;
        int titleVisibility;
        int planTwoVisibility;
        int subtitleVisibility;
        String planTwoPriceValue;
        int planThreeVisibility;
        String legalValue;
        String planTwoPrice;
        String planTwoIntervalLabel;
        String planTwoMonthlyLabel;
        String planTwoPeriodLabel;
        String planOneMonthlyLabel;
        String planOneIntervalLabel;
        String planOnePrice;
        String planOneDiscount;
        String planOnePeriodLabel;
        int photoVisibility;
        String trialPlanPeriodLabel;
        String trialPlanMonthlyLabel;
        String trialPlanPrice;
        String trialPlanDiscount;
        int backgroundColor;
        int headerVisibility;
        int periodsVisibility;
        int buttonTextColor;
        int loadingVisibility;
        int legalVisibility;
        int toolbarTextVisibility;
        // 0x3fffe77faf covers bits 0-3, 5, 7-14, 16-18 and 21-37, which are all the bits tested by
        // the guards below. When none of them is set, every local takes its default in the else
        // branch, no view setter runs, and only the include bindings' own passes at the end do
        // anything.
        if ((0x3fffe77fafL & dirtyFlags) != 0L) {
            // Each value block tests its own bit plus 0x3000000000 (bits 36 and 37). It reruns
            // when its LiveData changed, when a new view model was set, or when everything was
            // invalidated.
            if ((dirtyFlags & 0x3000000001L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.isLoading();
                } else {
                    liveData = null;
                }
                // Registers the LiveData under local id 0, so its later changes come back as
                // onFieldChange case 0 and set bit 0x1. Passing null when there is no view model
                // drops any earlier observer for that id.
                updateLiveDataRegistration(0, liveData);
                // safeUnbox turns a null value into 0, which setVisibility reads as VISIBLE. Until
                // isLoading has a value, the overlay and progress bar are therefore shown.
                loadingVisibility = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                loadingVisibility = 0;
            }
            if ((dirtyFlags & 0x3000000002L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getCampaignBadgeVisibility();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(1, liveData);
                photoLabelVisibility = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                photoLabelVisibility = 0;
            }
            if ((dirtyFlags & 0x3000000004L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getPlansVisibility();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(2, liveData);
                periodsVisibility = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                periodsVisibility = 0;
            }
            // String values are used as they are. They stay null when the view model or the
            // LiveData value is missing, and TextViewBindingAdapter.setText then receives null.
            if ((dirtyFlags & 0x3000000008L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getPurchaseTypeLabel();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(3, liveData);
                if (liveData != null) {
                    toolbarTitleValue = (String) liveData.getValue();
                } else {
                    toolbarTitleValue = null;
                }
            } else {
                toolbarTitleValue = null;
            }
            if ((dirtyFlags & 0x3000000020L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getSubscriptionPriceLabel();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(5, liveData);
                if (liveData != null) {
                    planTwoPeriodValue = (String) liveData.getValue();
                } else {
                    planTwoPeriodValue = null;
                }
            } else {
                planTwoPeriodValue = null;
            }
            // planThreeDirty joins bit 7 (getQuarterlyPlan) and bit 11 (getStandardPrice), because
            // the plan's price and discount need both. For example, with only bit 11 set, 0x800 &
            // 0x3000000880 = 0x800, so the plan is reread for new prices while the label block
            // under 0x3000000080 is skipped.
            long planThreeDirty = dirtyFlags & 0x3000000880L;
            MembershipPlan planThreeModel;
            if (planThreeDirty != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getQuarterlyPlan();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(7, liveData);
                if (liveData != null) {
                    planThreeModel = (MembershipPlan) liveData.getValue();
                } else {
                    planThreeModel = null;
                }
                // Labels depend only on the plan, so they are recomputed only for bit 7 or a full
                // pass. A null plan or a null period leaves them null.
                if ((dirtyFlags & 0x3000000080L) != 0L) {
                    PlanInterval interval;
                    if (planThreeModel != null) {
                        planThreeMonthlyLabel = planThreeModel.getMonthlyLabel();
                        planThreePeriodLabel = planThreeModel.getPriceLabel();
                        interval = planThreeModel.getPeriod();
                    } else {
                        planThreeMonthlyLabel = null;
                        planThreePeriodLabel = null;
                        interval = null;
                    }
                    if (interval != null) {
                        planThreeIntervalLabel = interval.getLabel();
                    } else {
                        planThreeIntervalLabel = null;
                    }
                } else {
                    planThreeMonthlyLabel = null;
                    planThreePeriodLabel = null;
                    planThreeIntervalLabel = null;
                }
            } else {
                planThreeModel = null;
                planThreeMonthlyLabel = null;
                planThreePeriodLabel = null;
                planThreeIntervalLabel = null;
            }
            if ((dirtyFlags & 0x3000000100L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getCouponVisibility();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(8, liveData);
                planThreeTextVisibility = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                planThreeTextVisibility = 0;
            }
            // The URLs and the geometry are fetched together because setPhotoUrls takes both in
            // one call.
            if ((dirtyFlags & 0x3000000200L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getEyecatchPhotoUrls();
                    // The geometry comes from a plain method call, not a LiveData, so nothing
                    // observes it. It is recomputed only when bit 9 or a full pass reruns this
                    // block.
                    photoGeometry = viewModel.buildMediumPhotoGeometry();
                } else {
                    liveData = null;
                    photoGeometry = null;
                }
                // Id 9 pairs with bit 0x200 and onFieldChange case 9; the three must stay in step.
                updateLiveDataRegistration(9, liveData);
                if (liveData != null) {
                    photoUrls = (PhotoUrls) liveData.getValue();
                } else {
                    photoUrls = null;
                }
            } else {
                photoUrls = null;
                photoGeometry = null;
            }
            if ((dirtyFlags & 0x3000000400L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getPlanChangingVisibility();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(10, liveData);
                legalVisibility = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                legalVisibility = 0;
            }
            int selectedIndex;
            // 0x32c0000880 gathers bits 7, 11, 30, 31 and 33 plus 36 and 37. The integer from
            // getStandardPrice is reread when it changes or when any of the four plans it prices
            // changes. Each later plan block's mask is a subset of this one, so the integer is
            // always current when those blocks need it; a missing value unboxes to 0.
            if ((dirtyFlags & 0x32c0000880L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getStandardPrice();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(11, liveData);
                selectedIndex = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
                // The quarterly plan's price and discount are computed here, the first point where
                // both the plan and the integer are known. The other three plans compute theirs in
                // their own blocks, which must stay after this one.
                if (planThreeDirty != 0L && planThreeModel != null) {
                    planThreeDiscount = planThreeModel.discountPercentLabel(selectedIndex);
                    planThreePrice = planThreeModel.priceLabelFor(selectedIndex);
                } else {
                    planThreeDiscount = null;
                    planThreePrice = null;
                }
            } else {
                planThreeDiscount = null;
                planThreePrice = null;
                selectedIndex = 0;
            }
            if ((dirtyFlags & 0x3000001000L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getPurchaseTypeVisibility();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(12, liveData);
                toolbarTextVisibility = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                toolbarTextVisibility = 0;
            }
            if ((dirtyFlags & 0x3000002000L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getSixMonthsPlanVisibility();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(13, liveData);
                planOneVisibility = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                planOneVisibility = 0;
            }
            // One trial-term visibility value is later applied to three views.
            if ((dirtyFlags & 0x3000004000L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getTrialTermVisibility();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(14, liveData);
                trialVisibility = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                trialVisibility = 0;
            }
            if ((dirtyFlags & 0x3000010000L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getMembershipStatusLabel();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(16, liveData);
                if (liveData != null) {
                    titleValue = (String) liveData.getValue();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }
            if ((dirtyFlags & 0x3000020000L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getYearlyPlanVisibility();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(17, liveData);
                trialPlanVisibility = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                trialPlanVisibility = 0;
            }
            if ((dirtyFlags & 0x3000040000L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getCouponName();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(18, liveData);
                if (liveData != null) {
                    planThreeTextValue = (String) liveData.getValue();
                } else {
                    planThreeTextValue = null;
                }
            } else {
                planThreeTextValue = null;
            }
            if ((dirtyFlags & 0x3000200000L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getSubscriptionPriceVisibility();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(21, liveData);
                priceTextVisibility = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                priceTextVisibility = 0;
            }
            if ((dirtyFlags & 0x3000400000L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getAccessTitleVisibility();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(22, liveData);
                titleVisibility = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                titleVisibility = 0;
            }
            if ((dirtyFlags & 0x3000800000L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getBenefitVisibility();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(23, liveData);
                headerVisibility = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                headerVisibility = 0;
            }
            if ((dirtyFlags & 0x3001000000L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getMonthlyPlanVisibility();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(24, liveData);
                planTwoVisibility = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                planTwoVisibility = 0;
            }
            // The integer from getAccessLabelRes is used directly as a text color. A missing value
            // becomes 0, which as a color value is fully transparent.
            if ((dirtyFlags & 0x3002000000L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getAccessLabelRes();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(25, liveData);
                buttonTextColor = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                buttonTextColor = 0;
            }
            if ((dirtyFlags & 0x3004000000L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getAccessDescriptionVisibility();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(26, liveData);
                subtitleVisibility = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                subtitleVisibility = 0;
            }
            // getCardHeight is read only on a full pass and is not a LiveData. A later change to
            // it reaches the ImageView only after a new view model or invalidateAll.
            if ((dirtyFlags & 0x3000000000L) != 0L && viewModel != null) {
                photoRatio = viewModel.getCardHeight();
            }
            if ((dirtyFlags & 0x3008000000L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getTrialEndDate();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(27, liveData);
                if (liveData != null) {
                    planTwoPriceValue = (String) liveData.getValue();
                } else {
                    planTwoPriceValue = null;
                }
            } else {
                planTwoPriceValue = null;
            }
            if ((dirtyFlags & 0x3010000000L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getQuarterlyPlanVisibility();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(28, liveData);
                planThreeVisibility = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                planThreeVisibility = 0;
            }
            if ((dirtyFlags & 0x3020000000L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getScheduledPurchaseDate();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(29, liveData);
                if (liveData != null) {
                    legalValue = (String) liveData.getValue();
                } else {
                    legalValue = null;
                }
            } else {
                legalValue = null;
            }
            // getMonthlyPlan feeds planTwo. Bit 30 or bit 11 rereads it, and price and discount
            // use the integer read above. The interval, period and monthly labels need bit 30 or a
            // full pass.
            if ((dirtyFlags & 0x3040000800L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getMonthlyPlan();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(30, liveData);
                MembershipPlan planTwoModel;
                if (liveData != null) {
                    planTwoModel = (MembershipPlan) liveData.getValue();
                } else {
                    planTwoModel = null;
                }
                // With a null plan, price and discount become null and are written that way by the
                // guard under 0x3040000800.
                if (planTwoModel != null) {
                    planTwoDiscount = planTwoModel.discountPercentLabel(selectedIndex);
                    planTwoPrice = planTwoModel.priceLabelFor(selectedIndex);
                } else {
                    planTwoDiscount = null;
                    planTwoPrice = null;
                }
                // Labels are recomputed only when the plan itself changed, not for a
                // standard-price change alone.
                if ((dirtyFlags & 0x3040000000L) != 0L) {
                    PlanInterval interval;
                    if (planTwoModel != null) {
                        interval = planTwoModel.getPeriod();
                        planTwoMonthlyLabel = planTwoModel.getMonthlyLabel();
                        planTwoPeriodLabel = planTwoModel.getPriceLabel();
                    } else {
                        planTwoPeriodLabel = null;
                        interval = null;
                        planTwoMonthlyLabel = null;
                    }
                    if (interval != null) {
                        planTwoIntervalLabel = interval.getLabel();
                    } else {
                        planTwoIntervalLabel = null;
                    }
                } else {
                    planTwoPeriodLabel = null;
                    planTwoIntervalLabel = null;
                    planTwoMonthlyLabel = null;
                }
            } else {
                planTwoPeriodLabel = null;
                planTwoDiscount = null;
                planTwoPrice = null;
                planTwoIntervalLabel = null;
                planTwoMonthlyLabel = null;
            }
            // getSixMonthsPlan feeds planOne, following the same split: bit 31 for the labels, and
            // bit 31 or 11 for the price and discount.
            if ((dirtyFlags & 0x3080000800L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getSixMonthsPlan();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(31, liveData);
                MembershipPlan planOneModel;
                if (liveData != null) {
                    planOneModel = (MembershipPlan) liveData.getValue();
                } else {
                    planOneModel = null;
                }
                if ((dirtyFlags & 0x3080000000L) != 0L) {
                    PlanInterval interval;
                    if (planOneModel != null) {
                        planOnePeriodLabel = planOneModel.getPriceLabel();
                        planOneMonthlyLabel = planOneModel.getMonthlyLabel();
                        interval = planOneModel.getPeriod();
                    } else {
                        planOnePeriodLabel = null;
                        planOneMonthlyLabel = null;
                        interval = null;
                    }
                    if (interval != null) {
                        planOneIntervalLabel = interval.getLabel();
                    } else {
                        planOneIntervalLabel = null;
                    }
                } else {
                    planOnePeriodLabel = null;
                    planOneMonthlyLabel = null;
                    planOneIntervalLabel = null;
                }
                if (planOneModel != null) {
                    planOnePrice = planOneModel.priceLabelFor(selectedIndex);
                    planOneDiscount = planOneModel.discountPercentLabel(selectedIndex);
                } else {
                    planOneDiscount = null;
                    planOnePrice = null;
                }
            } else {
                planOneDiscount = null;
                planOnePeriodLabel = null;
                planOneMonthlyLabel = null;
                planOneIntervalLabel = null;
                planOnePrice = null;
            }
            if ((dirtyFlags & 0x3100000000L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getCampaignVisibility();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(32, liveData);
                photoVisibility = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                photoVisibility = 0;
            }
            // getYearlyPlan feeds trialPlan, with the same label and price split under bit 33 and
            // bit 11.
            if ((dirtyFlags & 0x3200000800L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getYearlyPlan();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(33, liveData);
                MembershipPlan trialPlanModel;
                if (liveData != null) {
                    trialPlanModel = (MembershipPlan) liveData.getValue();
                } else {
                    trialPlanModel = null;
                }
                if ((dirtyFlags & 0x3200000000L) != 0L) {
                    PlanInterval interval;
                    if (trialPlanModel != null) {
                        interval = trialPlanModel.getPeriod();
                        trialPlanPeriodLabel = trialPlanModel.getPriceLabel();
                        trialPlanMonthlyLabel = trialPlanModel.getMonthlyLabel();
                        // Only this plan's regular flag comes from the model; the other three
                        // items get a fixed false in the one-time block.
                        trialPlanRegular = trialPlanModel.isRegularYearly();
                    } else {
                        interval = null;
                        trialPlanPeriodLabel = null;
                        trialPlanMonthlyLabel = null;
                        trialPlanRegular = false;
                    }
                    if (interval != null) {
                        trialPlanIntervalLabel = interval.getLabel();
                    } else {
                        trialPlanIntervalLabel = null;
                    }
                } else {
                    trialPlanIntervalLabel = null;
                    trialPlanPeriodLabel = null;
                    trialPlanMonthlyLabel = null;
                    trialPlanRegular = false;
                }
                if (trialPlanModel != null) {
                    trialPlanPrice = trialPlanModel.priceLabelFor(selectedIndex);
                    trialPlanDiscount = trialPlanModel.discountPercentLabel(selectedIndex);
                } else {
                    trialPlanDiscount = null;
                    trialPlanPrice = null;
                }
            } else {
                trialPlanDiscount = null;
                trialPlanIntervalLabel = null;
                trialPlanPeriodLabel = null;
                trialPlanMonthlyLabel = null;
                trialPlanPrice = null;
                trialPlanRegular = false;
            }
            if ((dirtyFlags & 0x3400000000L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getDiscountTitle();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(34, liveData);
                if (liveData != null) {
                    photoLabelValue = (String) liveData.getValue();
                } else {
                    photoLabelValue = null;
                }
            } else {
                photoLabelValue = null;
            }
            if ((dirtyFlags & 0x3800000000L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getAccessDescriptionRes();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(35, liveData);
                // A missing value unboxes to 0, and setBackgroundColor(0) gives the container a
                // transparent background.
                backgroundColor = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : noValue);
            } else {
                backgroundColor = 0;
            }
        } else {
            // Reached only when no bit in the outer mask is set. These defaults are never written
            // to a view, because each setter guard below tests a subset of that mask.
            planOneDiscount = null;
            planOnePrice = null;
            planOneMonthlyLabel = null;
            planOnePeriodLabel = null;
            planOneIntervalLabel = null;
            titleValue = null;
            photoUrls = null;
            photoGeometry = null;
            photoLabelValue = null;
            planTwoIntervalLabel = null;
            planTwoPeriodLabel = null;
            planTwoMonthlyLabel = null;
            planTwoPrice = null;
            planTwoDiscount = null;
            planTwoPriceValue = null;
            planTwoPeriodValue = null;
            planThreeTextValue = null;
            planThreeIntervalLabel = null;
            planThreePeriodLabel = null;
            planThreeMonthlyLabel = null;
            planThreePrice = null;
            planThreeDiscount = null;
            legalValue = null;
            toolbarTitleValue = null;
            trialPlanIntervalLabel = null;
            trialPlanPeriodLabel = null;
            trialPlanMonthlyLabel = null;
            trialPlanPrice = null;
            trialPlanDiscount = null;
            photoRatio = 0.0F;
            headerVisibility = 0;
            subtitleVisibility = 0;
            priceTextVisibility = 0;
            trialVisibility = 0;
            planOneVisibility = 0;
            periodsVisibility = 0;
            titleVisibility = 0;
            planTwoVisibility = 0;
            loadingVisibility = 0;
            photoLabelVisibility = 0;
            photoVisibility = 0;
            backgroundColor = 0;
            buttonTextColor = 0;
            trialPlanRegular = false;
            planThreeTextVisibility = 0;
            planThreeVisibility = 0;
            legalVisibility = 0;
            toolbarTextVisibility = 0;
            trialPlanVisibility = 0;
        }
        // From here on, every view write is guarded by the same mask that produced its value, so a
        // view is touched only when its input may have changed. A guard wider than its value block
        // would write a default null or 0 over a live value.
        if ((dirtyFlags & 0x3000010000L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
        if ((dirtyFlags & 0x3000400000L) != 0L) {
            this.titleText.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x3000800000L) != 0L) {
            this.planHeader.getRoot().setVisibility(headerVisibility);
        }
        if ((dirtyFlags & 0x3004000000L) != 0L) {
            this.subtitleText.setVisibility(subtitleVisibility);
        }
        // One subscription-price visibility is shared by priceText and planTwoPeriodText.
        if ((dirtyFlags & 0x3000200000L) != 0L) {
            this.priceText.setVisibility(priceTextVisibility);
            this.planTwoPeriodText.setVisibility(priceTextVisibility);
        }
        if ((dirtyFlags & 0x3000004000L) != 0L) {
            this.periodText.setVisibility(trialVisibility);
            this.planTwoPriceText.setVisibility(trialVisibility);
            this.trialGroup.setVisibility(trialVisibility);
        }
        // Labels are pushed into the include as variables; the include renders them when it runs
        // its own bindings at the end of this pass.
        if ((dirtyFlags & 0x3080000000L) != 0L) {
            this.planOne.setIntervalLabel(planOneIntervalLabel);
            this.planOne.setPeriodLabel(planOnePeriodLabel);
            this.planOne.setMonthlyLabel(planOneMonthlyLabel);
        }
        // This guard adds bit 11 to the label guard, so a standard-price change reprices planOne
        // without touching its labels.
        if ((0x3080000800L & dirtyFlags) != 0L) {
            this.planOne.setPrice(planOnePrice);
            this.planOne.setDiscount(planOneDiscount);
        }
        // Runs only when bit 37 is set, that is in the pass after invalidateAll, including the
        // first pass from the constructor; setViewModel alone does not reach it. It sets regular,
        // selected and highlighted to false on the first three plan items and selected and
        // highlighted on trialPlan, attaches the four click listeners and applies the
        // coordinator's insets.
        if ((0x2000000000L & dirtyFlags) != 0L) {
            IncludePlanBinding planOneBinding = this.planOne;
            Boolean noFlag = Boolean.FALSE;
            planOneBinding.setRegular(noFlag);
            this.planOne.setSelected(noFlag);
            this.planOne.setHighlighted(noFlag);
            this.continueButton.setOnClickListener(mCallback4);
            // The inset flags are constants with only the third one true, so applying them in the
            // one-time block is enough.
            InsetterBindingAdapters.applyInsetsFromBooleans(this.mCoordinator, false, false, true, false, false, false, false, false, false,
                    false, false, false, false, false, false, false, false);
            this.planTwo.setRegular(noFlag);
            this.planTwo.setSelected(noFlag);
            this.planTwo.setHighlighted(noFlag);
            this.planThree.setRegular(noFlag);
            this.planThree.setSelected(noFlag);
            this.planThree.setHighlighted(noFlag);
            this.planThreeButton.setOnClickListener(mCallback2);
            this.closeButton.setOnClickListener(mCallback3);
            this.helpButton.setOnClickListener(mCallback1);
            this.trialPlan.setSelected(noFlag);
            this.trialPlan.setHighlighted(noFlag);
        }
        if ((0x3000002000L & dirtyFlags) != 0L) {
            this.planOne.getRoot().setVisibility(planOneVisibility);
        }
        if ((dirtyFlags & 0x3000000004L) != 0L) {
            this.plansContainer.setVisibility(periodsVisibility);
        }
        // The three buttons share one text color value.
        if ((0x3002000000L & dirtyFlags) != 0L) {
            this.continueButton.setTextColor(buttonTextColor);
            this.planThreeButton.setTextColor(buttonTextColor);
            this.closeButton.setTextColor(buttonTextColor);
        }
        // The guard matches the block that reads getAccessDescriptionRes, bit 35 or a full pass.
        if ((0x3800000000L & dirtyFlags) != 0L) {
            this.mContainer.setBackgroundColor(backgroundColor);
        }
        if ((0x3100000000L & dirtyFlags) != 0L) {
            this.mPhotoImage.setVisibility(photoVisibility);
        }
        // Applied only on full passes, matching the only place photoRatio is read.
        if ((0x3000000000L & dirtyFlags) != 0L) {
            ViewAdapters.setRatio(this.mPhotoImage, photoRatio);
        }
        // URLs and geometry go in together. Both are null when there is no view model.
        if ((0x3000000200L & dirtyFlags) != 0L) {
            BindingAdaptersKt.setPhotoUrls(this.mPhotoImage, photoUrls, photoGeometry);
        }
        if ((0x3400000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mPhotoLabel, photoLabelValue);
        }
        if ((dirtyFlags & 0x3000000002L) != 0L) {
            this.mPhotoLabel.setVisibility(photoLabelVisibility);
        }
        // The overlay and progress bar always get the same visibility.
        if ((dirtyFlags & 0x3000000001L) != 0L) {
            this.mLoadingOverlay.setVisibility(loadingVisibility);
            this.mProgress.setVisibility(loadingVisibility);
        }
        if ((0x3040000000L & dirtyFlags) != 0L) {
            this.planTwo.setIntervalLabel(planTwoIntervalLabel);
            this.planTwo.setPeriodLabel(planTwoPeriodLabel);
            this.planTwo.setMonthlyLabel(planTwoMonthlyLabel);
        }
        if ((0x3040000800L & dirtyFlags) != 0L) {
            this.planTwo.setPrice(planTwoPrice);
            this.planTwo.setDiscount(planTwoDiscount);
        }
        if ((0x3001000000L & dirtyFlags) != 0L) {
            this.planTwo.getRoot().setVisibility(planTwoVisibility);
        }
        if ((0x3008000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.planTwoPriceText, planTwoPriceValue);
        }
        if ((dirtyFlags & 0x3000000020L) != 0L) {
            TextViewBindingAdapter.setText(this.planTwoPeriodText, planTwoPeriodValue);
        }
        if ((0x3000040000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.planThreeText, planThreeTextValue);
        }
        if ((dirtyFlags & 0x3000000100L) != 0L) {
            this.planThreeText.setVisibility(planThreeTextVisibility);
        }
        if ((0x3000000080L & dirtyFlags) != 0L) {
            this.planThree.setIntervalLabel(planThreeIntervalLabel);
            this.planThree.setPeriodLabel(planThreePeriodLabel);
            this.planThree.setMonthlyLabel(planThreeMonthlyLabel);
        }
        // Uses the same mask as planThreeDirty, so prices are written exactly when they were
        // computed above.
        if ((dirtyFlags & 0x3000000880L) != 0L) {
            this.planThree.setPrice(planThreePrice);
            this.planThree.setDiscount(planThreeDiscount);
        }
        if ((0x3010000000L & dirtyFlags) != 0L) {
            this.planThree.getRoot().setVisibility(planThreeVisibility);
        }
        if ((0x3020000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.legalText, legalValue);
        }
        if ((0x3000000400L & dirtyFlags) != 0L) {
            this.legalText.setVisibility(legalVisibility);
            this.termsText.setVisibility(legalVisibility);
        }
        if ((dirtyFlags & 0x3000000008L) != 0L) {
            TextViewBindingAdapter.setText(this.toolbarTitleText, toolbarTitleValue);
        }
        if ((0x3000001000L & dirtyFlags) != 0L) {
            this.toolbarTitleText.setVisibility(toolbarTextVisibility);
            this.toolbarSubtitleText.setVisibility(toolbarTextVisibility);
        }
        // trialPlan's regular flag is refreshed with its labels, because both come from the yearly
        // plan under bit 33.
        if ((0x3200000000L & dirtyFlags) != 0L) {
            this.trialPlan.setIntervalLabel(trialPlanIntervalLabel);
            this.trialPlan.setPeriodLabel(trialPlanPeriodLabel);
            this.trialPlan.setMonthlyLabel(trialPlanMonthlyLabel);
            this.trialPlan.setRegular(trialPlanRegular);
        }
        if ((0x3200000800L & dirtyFlags) != 0L) {
            this.trialPlan.setPrice(trialPlanPrice);
            this.trialPlan.setDiscount(trialPlanDiscount);
        }
        if ((dirtyFlags & 0x3000020000L) != 0L) {
            this.trialPlan.getRoot().setVisibility(trialPlanVisibility);
        }
        // After this binding has pushed its values into the includes, each include runs its own
        // bindings within this same pass, so the nested views match the parent's values when
        // executeBindings returns.
        ViewDataBinding.executeBindingsOn(this.planHeader);
        ViewDataBinding.executeBindingsOn(this.planTwo);
        ViewDataBinding.executeBindingsOn(this.planThree);
        ViewDataBinding.executeBindingsOn(this.planOne);
        ViewDataBinding.executeBindingsOn(this.trialPlan);
    }

    /**
     * Assigns bit 37 instead of OR-ing it in, because bit 37 already reruns every value block and
     * the one-time setup, which covers any other pending bit. Each include is invalidated as well
     * so its own values are rebuilt, and then a rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2000000000L;
        }
        this.planHeader.invalidateAll();
        this.planTwo.invalidateAll();
        this.planThree.invalidateAll();
        this.planOne.invalidateAll();
        this.trialPlan.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding or any of the five includes still has something to bind. Its
     * own flags are read under the lock, then each include is asked in turn, and the first true
     * ends the check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.planHeader.hasPendingBindings()) {
            return true;
        }
        if (this.planTwo.hasPendingBindings()) {
            return true;
        }
        if (this.planThree.hasPendingBindings()) {
            return true;
        }
        if (this.planOne.hasPendingBindings()) {
            return true;
        }
        if (this.trialPlan.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
