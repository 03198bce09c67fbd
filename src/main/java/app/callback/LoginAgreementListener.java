/*
 * Only carries the login screen and the pending action for the agreement dialog; it defines no
 * behaviour itself, so whatever reads these fields does the work.
 */
package app.callback;

import app.dialog.LoginClickListener;

/**
 * Listener of the login agreement dialog: target is the LoginActivity and state the login action
 * to run once the user agrees (LoginAgreeClickListener reads both).
 */
public final class LoginAgreementListener implements LoginClickListener
{

    public final Object target;

    public final int state;

    public LoginAgreementListener(int state, Object target)
    {
        this.target = target;
        this.state = state;
    }

}
