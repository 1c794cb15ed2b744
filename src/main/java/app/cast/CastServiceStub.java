/*
 * Abstract CastServiceInterface base whose constructor always passes 0 to its superclass;
 * defaultCode is fixed at 0.
 */
package app.cast;

import com.google.android.gms.internal.cast.u_2;

public abstract class CastServiceStub extends u_2 implements CastServiceInterface {
    public static final int defaultCode;

    static {
        defaultCode = 0;
    }

    protected CastServiceStub() {
        super(0);
    }
}
