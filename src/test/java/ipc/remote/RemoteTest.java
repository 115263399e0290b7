/*
 * Checks the RemoteStub and RemoteProxy pair through an in-process binder. GreeterProxy builds
 * request parcels for a descriptor and sends them, and GreeterStub answers by transaction code.
 * The tests cover a two-way call with a reply, a reply carrying an exception, and a one-way call
 * whose data the stub keeps for the test to read.
 */
package ipc.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.os.Parcel;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteTest {
    private static final String DESCRIPTOR = "example.Greeter";

    /** Answers call 2 with a greeting, refuses call 3, and keeps what a one-way call sent. */
    static class GreeterStub extends RemoteStub {
        int onewayCode;
        String onewayText;

        GreeterStub() {
            super(DESCRIPTOR);
        }

        @Override
        protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
            if (code == 2) {
                reply.writeNoException();
                reply.writeString("Hello " + data.readString());
            } else if (code == 3) {
                // Only the exception is written, so the caller's read throws it instead of reading
                // a value.
                reply.writeException(new IllegalStateException("refused"));
            } else {
                onewayCode = code;
                onewayText = data.readString();
            }
            return true;
        }
    }

    static class GreeterProxy extends RemoteProxy {
        GreeterProxy(GreeterStub stub) {
            super(stub, DESCRIPTOR);
        }

        /**
         * Relies on RemoteProxy's transactAndReadReply, which the exception test shows rethrows
         * what the stub wrote; the reply's value is discarded.
         */
        void call(int code, String name) throws RemoteException {
            Parcel request = newRequestParcel();
            request.writeString(name);
            transactAndReadReply(code, request);
        }

        String greet(String name) throws RemoteException {
            Parcel request = newRequestParcel();
            request.writeString(name);
            Parcel reply = Parcel.obtain();
            try {
                asBinder().transact(2, request, reply, 0);
                // Parcel.readException throws if the stub wrote an exception, before the string is
                // read; the finally block recycles both parcels either way.
                reply.readException();
                return reply.readString();
            } finally {
                request.recycle();
                reply.recycle();
            }
        }

        void notify(String text) {
            Parcel request = newRequestParcel();
            request.writeString(text);
            // Code 7 falls into the stub's one-way branch.
            sendOneway(7, request);
        }
    }

    @Test
    public void callsReachTheStub() throws RemoteException {
        GreeterStub stub = new GreeterStub();
        GreeterProxy proxy = new GreeterProxy(stub);
        // Asking with the stub's own descriptor gives back the stub object itself.
        assertSame(stub, stub.queryLocalInterface(DESCRIPTOR));
        assertEquals("Hello Ada", proxy.greet("Ada"));
        // Goes through the shared helper with a code that answers normally, so only the absence of
        // an exception is checked.
        proxy.call(2, "Bob");

        proxy.notify("ping");
        assertEquals(7, stub.onewayCode);
        assertEquals("ping", stub.onewayText);
    }

    @Test
    public void anExceptionWrittenByTheStubReachesTheCaller() throws RemoteException {
        try {
            new GreeterProxy(new GreeterStub()).call(3, "Eve");
            // Reached only if no exception arrived; the catch checks that the exception keeps its
            // type and message.
            fail();
        } catch (IllegalStateException e) {
            assertEquals("refused", e.getMessage());
        }
    }
}
