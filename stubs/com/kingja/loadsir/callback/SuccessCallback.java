// Stand-in for LoadSir (com.kingja.loadsir): the "content loaded" state, which shows the registered view itself.
package com.kingja.loadsir.callback;

public final class SuccessCallback extends Callback {
    @Override
    protected int onCreateView() {
        return 0;
    }
}
