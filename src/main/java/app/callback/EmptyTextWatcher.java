/*
 * A TextWatcher whose three callbacks take no action on the text or any view; afterTextChanged
 * only reads the length and discards it.
 */
package app.callback;

import android.text.Editable;
import android.text.TextWatcher;

public final class EmptyTextWatcher implements TextWatcher
{

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after)
    {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count)
    {

    }

    @Override
    public final void afterTextChanged(Editable s)
    {
        int length = s.length();
    }

}
