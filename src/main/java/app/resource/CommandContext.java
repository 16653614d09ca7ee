/*
 * Carries a command's reply back as two strings through Binder: respond on a CommandContext
 * reaches the implementer's onCallback, either by a direct call when the object lives in the same
 * process or by the Proxy packing the strings into a Parcel that the remote Stub's onTransact
 * unpacks in the same order.
 */
package app.resource;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The reply channel of a main-process command (the AIDL callback interface, written out as
 * Java Binder classes): respond(callback, result) reaches the web process's onCallback.
 */
public interface CommandContext extends IInterface {

    void respond(String callback, String result) throws RemoteException;

    /**
     * Implementers supply only onCallback; the constructor registers this object under DESCRIPTOR
     * so asInterface in its own process finds it without a Proxy.
     */
    abstract class CommandCallbackStub extends Binder implements CommandContext {
        public static final String DESCRIPTOR = "app.resource.CommandContext";
        /**
         * Proxy and onTransact must use this same code; FIRST_CALL_TRANSACTION is the first code
         * Binder leaves to user calls.
         */
        static final int TRANSACTION_respond = IBinder.FIRST_CALL_TRANSACTION;

        public CommandCallbackStub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null; a binder whose local interface is a CommandContext is returned
         * as it is; any other binder is wrapped in a Proxy that marshals each call.
         */
        public static CommandContext asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof CommandContext) {
                return (CommandContext) local;
            }
            return new Proxy(binder);
        }

        public abstract void onCallback(String params, String result) throws RemoteException;

        @Override
        public void respond(String callback, String result) throws RemoteException {
            // A local respond skips marshalling and hands both arguments to onCallback unchanged.
            onCallback(callback, result);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_respond) {
                data.enforceInterface(DESCRIPTOR);
                // The strings are read in the order the Proxy writes them, callback then result;
                // changing either side's order swaps the arguments.
                onCallback(data.readString(), data.readString());
                // reply is null for one-way calls; otherwise writeNoException lets the caller's
                // readException return normally.
                if (reply != null) {
                    reply.writeNoException();
                }
                return true;
            }
            // Codes other than respond go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        static class Proxy implements CommandContext {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public void respond(String callback, String result) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(callback);
                    data.writeString(result);
                    // Flags 0 makes the call synchronous: transact blocks until the remote
                    // onTransact returns.
                    remote.transact(TRANSACTION_respond, data, reply, 0);
                    reply.readException();
                } finally {
                    // Both parcels go back to the pool even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
