package app.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.R;

import com.google.android.material.color.MaterialColors;

/**
 * Material-styled radio button.
 */
public final class MaterialRadioButton extends AppCompatRadioButton {

  // Icon check states array
  public static final int[][] STATE_LIST = {
      new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
      new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
      new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
      new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked}
  };

  public static final int DEF_STYLE_RES =
      R.style.Widget_MaterialComponents_CompoundButton_RadioButton;
  /**
   * Built once on first use and then reused.
   */
  public ColorStateList tintList;
  public boolean useMaterialThemeColors;

  /**
   * 构造函数。
   *
   * @param context      上下文对象。
   * @param attrs        属性集合。
   * @param defStyleAttr 默认样式属性ID。
   */
  public MaterialRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  private ColorStateList getMaterialThemeColorsTintList() {
    if (tintList == null) {
      // Colors line up with STATE_LIST by index, and ColorStateList takes the first matching state
      // set, so reordering either array changes which color a state gets.
      int[] colorsArray = new int[STATE_LIST.length];
      final int colorControlActivated =
          MaterialColors.getColor(this, R.attr.colorControlActivated);
      final int colorOnSurface = MaterialColors.getColor(this, R.attr.colorOnSurface);
      final int colorSurface = MaterialColors.getColor(this, R.attr.colorSurface);
      // Weights: enabled-checked 1f with the activated color, enabled-unchecked 0.54f with
      // on-surface, both disabled states 0.38f.
      colorsArray[0] = MaterialColors.layer(colorSurface, colorControlActivated, 1f);
      colorsArray[1] = MaterialColors.layer(colorSurface, colorOnSurface, 0.54f);
      colorsArray[2] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);
      colorsArray[3] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);
      tintList = new ColorStateList(STATE_LIST, colorsArray);
    }
    return tintList;
  }

  /**
   * {@inheritDoc}
   * <p>
   * If {@link #useMaterialThemeColors} is true, the material theme tint is applied
   * again once this view is attached.
   */
  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Reapplies the theme tint on attach only when the flag is set and no button tint is set.
    if (useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
      setUseMaterialThemeColors(true);
    }
  }

  /**
   * Sets whether material theme colors should be used for this radio button.
   * <p>
   * If {@code true}, this radio button will use a tint that is dynamically generated against
   * {@code ?attr/colorSurface}. This will override values set using
   * {@link CompoundButtonCompat}.
   * <p>
   * This won't update on theme changes. If the theme changes, {@code setUseMaterialThemeColors}
   * must be called to regenerate the tint.
   *
   * @param useMaterialThemeColors If {@code true}, this radio button will use a dynamically
   *                               generated tint.
   */
  public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
    this.useMaterialThemeColors = useMaterialThemeColors;
    // False clears the button tint entirely rather than restoring an earlier one.
    if (useMaterialThemeColors) {
      CompoundButtonCompat.setButtonTintList(this, getMaterialThemeColorsTintList());
    } else {
      CompoundButtonCompat.setButtonTintList(this, null);
    }
  }
}
