/*
 * Wraps a sink so that an IOException from Q, flush or close is handed to onError instead of
 * propagating, and hasFailed is set. Once hasFailed is set, Q stops calling the delegate and only
 * calls source.i with the byte count. flush and close still reach the delegate after a failure.
 */
package app.cache;

import gd.H_2;
import gd.e_2;
import gd.m_2;

import java.io.IOException;

import jb.l_2;

public final class FaultHidingSink extends m_2 {
    /**
     * Set by any caught IOException, but only Q checks it, so flush and close keep calling the
     * delegate.
     */
    public boolean hasFailed;

    public final l_2 onError;

    public FaultHidingSink(H_2 delegate, l_2 onError) {
        super(delegate);
        this.onError = onError;
    }

    @Override
    public void Q(e_2 source, long byteCount) {
        // After a failure, source.i still gets the byte count before the early return, and the
        // delegate is skipped.
        if (hasFailed) {
            source.i(byteCount);
            return;
        }

        try {
            // lets the undeclared IOException of the delegate be caught
            if (false) {
                throw (IOException) null;
            }
            super.Q(source, byteCount);
        } catch (IOException e) {
            hasFailed = true;
            onError.a(e);
        }
    }

    @Override
    public void close() {
        try {
            if (false) {
                throw (IOException) null;
            }
            super.close();
        } catch (IOException e) {
            hasFailed = true;
            onError.a(e);
        }
    }

    @Override
    public void flush() {
        try {
            if (false) {
                throw (IOException) null;
            }
            super.flush();
        } catch (IOException e) {
            hasFailed = true;
            onError.a(e);
        }
    }
}
