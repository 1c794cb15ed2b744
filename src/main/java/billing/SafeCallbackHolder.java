package billing;

import static util.Checks.checkState;

import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.util.SparseBooleanArray;

import com.google.android.datatransport.Priority;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;
import com.google.android.gms.internal.cast.f0_2;
import com.google.android.gms.internal.play_billing.d_2;
import com.google.android.gms.internal.play_billing.r1_2;

import cast.CastConnection;
import app.cast2.CastDeviceControllerProxy;
import castinternal.CastServiceClient;
import engine.Resource;
import analytics.AnalyticsEvent;
import flags.ImmutableFlags;
import handlers.MessageCallback;
import remote.RemoteCall;
import tasks.ResultSource;
import text.DirectionAlgorithm;
import app.cast.MediaDescriptionBuilder;

/**
 * Holds a target object and a flag. Depending on how it is constructed it
 * builds a flag set, dispatches resources on the main thread, checks text
 * direction, sends log events or performs a remote call.
 */
@SuppressWarnings("Unused")
public final class SafeCallbackHolder
        implements RemoteCall
{
    public Object target;
    public boolean released;
    
    public SafeCallbackHolder(int mode)
    {
        // Mode 3 holds a flag set for putFlag and buildResult. Every other mode holds a
        // main-looper Handler for dispatchOrPost.
        switch (mode) {
            case 3:
                target = new SparseBooleanArray();
                return;
            default:
                target = new Handler(Looper.getMainLooper(), new MessageCallback(1));
                return;
        }
    }
    
    public SafeCallbackHolder(DirectionAlgorithm target, boolean released)
    {
        this.target = target;
        this.released = released;
    }
    
    @Override
    public void accept(
            Object t, Object u)
    {
        // Reads the muted and volume state from the connection and sends them to the proxy in one
        // parcel.
        CastConnection connection = (CastConnection) target;
        // The released flag is sent as an int, 1 for true and 0 for false.
        int flag = released ? 1 : 0;
        com.google.android.gms.common.internal.a_2 client = (CastServiceClient) t;
        ResultSource result = (ResultSource) u;
        ComplianceOptions options = new ComplianceOptions(-1,
                true,
                -1, 0);
        com.google.android.gms.internal.cast.a_2 proxy = (CastDeviceControllerProxy) client.r();
        double volume = connection.volume;
        int muted = connection.muted ? 1 : 0;
        ApiMetadata metadata = new ApiMetadata(options);
        Parcel parcel = proxy.G();
        // The write order of flag, volume, muted and then metadata must match the order in which
        // the receiving side reads the parcel.
        parcel.writeInt(flag);
        parcel.writeDouble(volume);
        parcel.writeInt(muted);
        f0_2.c(parcel, metadata);
        proxy.z0(parcel, 8);
        // The task is completed with a null result once the parcel has been passed to z0.
        result.setResult(null);
    }
    
    public void putFlag(int flagType) {
        // Flags can't be added after buildResult has handed the array to an ImmutableFlags.
        checkState(!released);
        ((SparseBooleanArray) target).append(flagType, true);
    }
    
    /**
     * Builds a {@link ImmutableFlags} instance with the flags in this {@code Flags} object. This method can
     * be called only once in the lifetime of the {@code Flags} object.
     */
    public ImmutableFlags buildResult() {
        checkState(!released);
        // Released is set before the array is wrapped, so a second call fails the checkState
        // above.
        released = true;
        
        return new ImmutableFlags((SparseBooleanArray) target);
    }
    
    /**
     * Returns whether an instance has been released.
     */
    public boolean isReleased() {
        return released;
    }
    
    /**
     * Recycles {@code event} right away, unless a recycle is already running or
     * {@code andReport} is set; in that case it is posted to the handler instead.
     *
     * @param event     The resource to recycle.
     * @param andReport Whether to always post to the handler.
     */
    public synchronized void dispatchOrPost(
            Resource event, boolean andReport) {
        // Here released marks a recycle in progress. A nested call made during recycle() is
        // therefore posted to the handler instead of recursing.
        if (released || andReport) {
            ((Handler) target)
                    .obtainMessage(1, event).sendToTarget();
            return;
        }
        released = true;
        event.recycle();
        released = false;
    }
    
    @SuppressWarnings("Deprecation")
    public boolean isLeftToRight(
            CharSequence str, int charCount) {
        // Throws if charCount is negative or larger than the string's length. A charCount of 0
        // skips the loop and falls back to isReleased().
        if (str == null || charCount < 0 || str.length() - charCount < 0) {
            throw new IllegalArgumentException();
        }
        
        DirectionAlgorithm textDirectionHeuristicCompat = (DirectionAlgorithm) target;
        // With no algorithm set, the result is simply the released flag.
        if (textDirectionHeuristicCompat == null) {
            return isReleased();
        }
        int directionState;
        int index;
        // A directionState of 2 means no strong direction has been seen yet. The loop stops at the
        // first character that sets directionState to 0 or 1.
        for (directionState = 2,
                     index = 0;
             index < charCount && directionState == 2; ++index) {
            int charType =
                    Character.getDirectionality(str.charAt(index));
            byte c = (byte) charType;
            
            // Character types 0 and the LTR embedding or override give 1. Types 1, 2 and the RTL
            // embedding or override give 0. All other types leave the result undecided.
            directionState = (charType == Character.DIRECTIONALITY_LEFT_TO_RIGHT ? 1 : (charType == Character.DIRECTIONALITY_RIGHT_TO_LEFT || charType == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC) ? 0 : switch (c) {
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING, Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE -> 1;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING, Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE -> 0;
                default -> 2;
            });
        }
        // If no deciding character is found within charCount, the released flag decides the
        // result.
        return (directionState == 0)
                ? true
                : ((directionState == 1) ? false : isReleased());
    }
    
    @SuppressWarnings("ConstantConditions")
    public void sendLogEvent(r1_2 event) {
        // Here released means initialization failed, so events are dropped with a log line.
        if (released) {
            d_2.f("BillingLogger",
                    "Skipping logging since initialization failed."
            );
            return;
        }
        // Send failures are logged and swallowed so that logging never throws into the caller.
        try {
            ((MediaDescriptionBuilder) target)
                    .send(new AnalyticsEvent(null, event,
                            Priority.DEFAULT));
        } catch (Throwable t) {
            d_2.f("BillingLogger",
                    "logging failed."
            );
        }
    }
    
    public SafeCallbackHolder()
    {
    }
}
