/*
 * Stateless XPopup cancel listener that ignores cancellation; share the single INSTANCE instead of
 * creating new ones.
 */
package app.payment.listener;

import com.lxj.xpopup.interfaces.OnCancelListener;

public final class CancelNoOpListener implements OnCancelListener {
    public static final CancelNoOpListener INSTANCE = new CancelNoOpListener();

    private CancelNoOpListener() {
    }

    @Override // d.q.b.j.a
    public final void onCancel() {
    }
}
