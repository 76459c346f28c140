/** Stand-in for TodayStepCounter (com.today.step.lib, a step-counter sensor service): only the members this app calls. */
package com.today.step.lib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/** The step service's interface, in the shape of its AIDL interface. */
public interface ISportStepInterface extends IInterface {

    /** steps walked today */
    int getCurrentTimeSportStep() throws RemoteException;

    abstract class Stub extends Binder implements ISportStepInterface {
        private static final String DESCRIPTOR = "com.today.step.lib.ISportStepInterface";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The interface of the binder TodayStepService returns. The stand-in has no remote process: for any
         * other binder (e.g. none, as a test harness hands out) it answers from the service's count directly.
         */
        public static ISportStepInterface asInterface(IBinder obj) {
            if (obj != null) {
                IInterface local = obj.queryLocalInterface(DESCRIPTOR);
                if (local instanceof ISportStepInterface) {
                    return (ISportStepInterface) local;
                }
            }
            return new ISportStepInterface() {
                @Override
                public int getCurrentTimeSportStep() {
                    return TodayStepService.getStepCount();
                }

                @Override
                public IBinder asBinder() {
                    return obj;
                }
            };
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
