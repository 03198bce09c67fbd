/*
 * Reacts to edits in text fields on three screens, and mode picks the screen: 0 toggles the login
 * delete icon, 1 updates a report counter out of 200, and any other mode keeps a video prompt
 * within the activity's maxInputLength and shows its count. Only afterTextChanged does work,
 * because the other two callbacks fall through to an empty default. The activity passed in must be
 * of the type its mode casts to, or the first edit throws ClassCastException.
 */
package app.callback;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.databinding.ActivityLoginBinding;
import app.databinding.ActivityVideoGenerateBinding;
import app.databinding.ReportBinding;

import com.velvorix.ai.wssp.base.BaseActivity;
import com.velvorix.ai.wssp.mvvm.view.activity.LoginActivity;
import com.velvorix.ai.wssp.mvvm.view.activity.ReportActivity;
import com.velvorix.ai.wssp.mvvm.view.activity.VideoGenerateActivity;

public final class InputLengthWatcher implements TextWatcher
{

    /**
     * Selects the branch in afterTextChanged and stays fixed for the watcher's life.
     */
    public final int mode;

    public final BaseActivity activity;

    public InputLengthWatcher(BaseActivity activity, int mode)
    {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
        switch (mode)
        {
            default :
            {
                break;
            }
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count)
    {
        switch (mode)
        {
            default :
            {
                break;
            }
        }
    }

    @Override
    public final void afterTextChanged(Editable editable)
    {
        BaseActivity base = this.activity;
        switch (mode)
        {
            case 0 :
            {
                int size = editable.length();
                LoginActivity activity = (LoginActivity)base;
                // Any non-empty text shows the clear icon. GONE rather than INVISIBLE lets the
                // layout reclaim the icon's space when the field empties.
                if (size > 0)
                {
                    ((ActivityLoginBinding)activity.binding).ivDelete.setVisibility(View.VISIBLE);
                } else
                {
                    ((ActivityLoginBinding)activity.binding).ivDelete.setVisibility(View.GONE);
                }
                break;
            }

            case 1 :
            {
                // Only displays the count, so 37 characters gives "37/200". This branch does not
                // cut text that goes past 200.
                int size = editable.length();
                ((ReportBinding)((ReportActivity)base).binding).tvNum.setText(size + "/200");
                break;
            }

            default :
            {
                // Empty text resets the counter to "0/limit", for example "0/500" when
                // maxInputLength is 500.
                if (editable.toString().isEmpty())
                {
                    ((ActivityVideoGenerateBinding)base.binding).tvWordsNum.setText("0/" + ((VideoGenerateActivity)base).maxInputLength);
                } else
                {
                    VideoGenerateActivity activity = (VideoGenerateActivity)base;
                    // Above the limit the excess is removed and the counter is pinned at
                    // limit/limit. Otherwise the counter shows the real length, for example
                    // "42/500".
                    if (editable.length() > activity.maxInputLength)
                    {
                        // The excess is deleted from just before the cursor, the end of what was
                        // typed or pasted. Example: limit 100, 103 characters, cursor at end removes
                        // indexes 100 to 102; cursor at 20 removes 17 to 19. Editing here calls this
                        // watcher again, and that pass sees text within the limit.
                        int selEndIndex = ((ActivityVideoGenerateBinding)activity.binding).etInput.getSelectionEnd();
                        editable.delete(selEndIndex - (editable.length() - activity.maxInputLength), selEndIndex);
                        ((ActivityVideoGenerateBinding)activity.binding).tvWordsNum.setText(activity.maxInputLength
                            + "/" + activity.maxInputLength);
                    } else
                    {
                        ((ActivityVideoGenerateBinding)activity.binding).tvWordsNum.setText(editable.length()
                            + "/" + activity.maxInputLength);
                    }
                }
                break;
            }
        }
    }

}
