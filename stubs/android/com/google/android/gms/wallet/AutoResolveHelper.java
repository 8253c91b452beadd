// Stand-in for Google Play services Wallet (com.google.android.gms:play-services-wallet, Google Pay),
// written for this project: it can't be had here (no registry serves it). Only what the app calls is
// here; no payment sheet exists, so loadPaymentData always ends as a sheet the user cancelled, and
// AutoResolveHelper.resolveTask reports RESULT_CANCELED: nothing is ever paid.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * resolveTask waits for the task and hands its outcome to the activity's
 * onActivityResult(requestCode, resultCode, data), on the main thread and after resolveTask has
 * returned: a PaymentData gives RESULT_OK with it in the intent; a cancelled task or an
 * ApiException with a cancelled status gives RESULT_CANCELED; any other failure gives RESULT_ERROR
 * with its Status in the intent (getStatusFromIntent). With the stand-in PaymentsClient the
 * answer is always RESULT_CANCELED.
 */
public final class AutoResolveHelper {

    public static final int RESULT_ERROR = 1;

    private static final String EXTRA_STATUS = "com.google.android.gms.wallet.standin.STATUS";

    private AutoResolveHelper() {
    }

    public static <TResult> void resolveTask(Task<TResult> task, final Activity activity, final int requestCode) {
        task.addOnCompleteListener(completed -> {
            int resultCode;
            Intent data = null;
            if (completed.isCanceled()) {
                resultCode = Activity.RESULT_CANCELED;
            } else if (completed.isSuccessful()) {
                Object result = completed.getResult();
                if (result instanceof PaymentData) {
                    resultCode = Activity.RESULT_OK;
                    data = new Intent().putExtra(PaymentData.EXTRA_PAYMENT_DATA_JSON, ((PaymentData) result).toJson());
                } else {
                    resultCode = RESULT_ERROR;
                    data = new Intent().putExtra(EXTRA_STATUS, Status.RESULT_INTERNAL_ERROR);
                }
            } else {
                Exception e = completed.getException();
                Status status = e instanceof ApiException ? ((ApiException) e).getStatus() : Status.RESULT_INTERNAL_ERROR;
                if (status.isCanceled()) {
                    resultCode = Activity.RESULT_CANCELED;
                } else {
                    resultCode = RESULT_ERROR;
                    data = new Intent().putExtra(EXTRA_STATUS, status);
                }
            }
            deliver(activity, requestCode, resultCode, data);
        });
    }

    public static Status getStatusFromIntent(Intent data) {
        return data == null ? null : (Status) data.getParcelableExtra(EXTRA_STATUS);
    }

    /** Activity.onActivityResult is protected: it is reached by reflection, as the system would. */
    private static void deliver(Activity activity, int requestCode, int resultCode, Intent data) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        try {
            Method onActivityResult = Activity.class.getDeclaredMethod(
                    "onActivityResult", int.class, int.class, Intent.class);
            onActivityResult.setAccessible(true);
            onActivityResult.invoke(activity, requestCode, resultCode, data);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't deliver the Google Pay result to " + activity, e);
        }
    }
}
