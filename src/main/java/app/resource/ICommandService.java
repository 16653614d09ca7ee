/*
 * Sends a named command with its JSON parameters from one process to the process running the
 * service, together with a CommandContext through which the reply comes back. The Proxy writes
 * name, parameters and the callback's binder into a Parcel; the Stub's onTransact reads them in
 * the same order and calls the implementer's executeCommand.
 */
package app.resource;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The main process's command service (the AIDL interface, written out as Java Binder classes):
 * runs the named command with its JSON parameters and replies through the CommandContext.
 */
public interface ICommandService extends IInterface {

    void executeCommand(String commandName, String paramsJson, CommandContext callback) throws RemoteException;

    /**
     * Implementers supply executeCommand; the constructor registers this object under DESCRIPTOR,
     * so a caller in the same process gets it back from asInterface and calls it directly.
     */
    abstract class Stub extends Binder implements ICommandService {
        public static final String DESCRIPTOR = "app.resource.ICommandService";
        static final int TRANSACTION_executeCommand = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null gives null; a binder from this process is returned as the Stub itself, any other
         * binder is wrapped in a Proxy.
         */
        public static ICommandService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ICommandService) {
                return (ICommandService) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_executeCommand) {
                // A parcel written under another interface's token is rejected here before any
                // field is read.
                data.enforceInterface(DESCRIPTOR);
                String name = data.readString();
                String json = data.readString();
                // The callback arrives as a raw binder and is turned back into a CommandContext,
                // null when the caller sent none, so executeCommand must accept a null callback.
                CommandContext callback = CommandContext.CommandCallbackStub.asInterface(data.readStrongBinder());
                // The call returns once executeCommand returns; a reply sent later goes through
                // the callback, not through reply.
                executeCommand(name, json, callback);
                if (reply != null) {
                    reply.writeNoException();
                }
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        static class Proxy implements ICommandService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public void executeCommand(String commandName, String paramsJson, CommandContext callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(commandName);
                    data.writeString(paramsJson);
                    // Sending the callback's binder lets the receiving process call respond back
                    // into this one; a null callback travels as a null binder.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_executeCommand, data, reply, 0);
                    // Rethrows here an exception the remote side wrote into the reply.
                    reply.readException();
                } finally {
                    reply.recycle();
                    // Parcels are recycled in finally so a failed transact does not leak them.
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
