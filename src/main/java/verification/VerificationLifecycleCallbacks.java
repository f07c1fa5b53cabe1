/*
 * Turns application-wide activity callbacks into two events for VerificationActivity:
 * onVerificationCreated when a new verification screen starts, and onVerificationFinished when the
 * screen pauses while finishing. The changingConfigurations flag carries state from a pause to the
 * next create, so recreating the activity after a configuration change does not count as a new
 * start. Callbacks for other activities, and the remaining lifecycle methods, only check their
 * arguments.
 */
package verification;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity;

import kotlin.jvm.internal.Intrinsics;

public abstract class VerificationLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Set on each verification pause and cleared on each verification create; one flag serves
     * every VerificationActivity instance.
     */
    public boolean changingConfigurations;

    public abstract void onVerificationCreated();

    public abstract void onVerificationFinished();

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Trace of a rotation: the pause stores true, the new instance is created without
        // notifying, and the flag is reset so that a later fresh launch notifies again.
        if (activity instanceof VerificationActivity) {
            if (!this.changingConfigurations) {
                onVerificationCreated();
            }
            this.changingConfigurations = false;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (activity instanceof VerificationActivity) {
            if (((VerificationActivity) activity).isFinishing()) {
                onVerificationFinished();
            }
            // A pause that is neither finishing nor part of a configuration change stores false,
            // so the next create notifies.
            this.changingConfigurations = ((VerificationActivity) activity).isChangingConfigurations();
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPreCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
