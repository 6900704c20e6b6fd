/*
 * Drives a two-chip text entry for a time value. Each chip's edit field feeds a watcher that
 * writes into the shared TimeState, and updateTexts writes the model back into the chips. Clicking
 * a chip stores its tag as the model's selection and checks the matching chip. A period toggle is
 * wired only when the model's format is 0.
 */
package o;

import android.content.res.Resources;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

final class TimePickerController
        implements TimeSelectionView.SelectionListener, PickerPresenter
{
    final TimeState timeModel;
    final ChipInputView hourView;
    final ChipInputView minuteView;
    private final LinearLayout container;
    private ToggleButtonGroup periodToggle;
    private final EditText hourEditText;
    private final EditText minuteEditText;
    private final TextWatcher hourWatcher;
    private final TextWatcher minuteWatcher;
    private final InputKeyController inputHandler;

    public TimePickerController(LinearLayout container, TimeState model)
    {
        this.container = container;
        timeModel = model;
        Resources resources = container.getResources();
        // Empty text sets the hour to 0. Text that is not a number is ignored, leaving the model
        // unchanged.
        hourWatcher = new SimpleTextWatcher()
        {
            public final void afterTextChanged(Editable editable)
            {
                try
                {
                    if (TextUtils.isEmpty(editable))
                    {
                        timeModel.setHour(0);
                        return;
                    }
                    int i = Integer.parseInt(editable.toString());
                    timeModel.setHour(i);
                    return;
                } catch (NumberFormatException e)
                {
                    return;
                }
            }

        };
        minuteWatcher = new SimpleTextWatcher()
        {
            public final void afterTextChanged(Editable editable)
            {
                try
                {
                    if (TextUtils.isEmpty(editable))
                    {
                        timeModel.minute = 0;
                        return;
                    }
                    int i = Integer.parseInt(editable.toString());
                    // Minutes wrap modulo 60, so typing 75 stores 15.
                    timeModel.minute = i % 60;
                    return;
                } catch (NumberFormatException e)
                {
                    return;
                }
            }

        };
        hourView = (ChipInputView)container.findViewById(2131427719);
        minuteView = (ChipInputView)container.findViewById(2131427716);
        TextView textView = (TextView)hourView.findViewById(2131427718);
        TextView textView1 = (TextView)minuteView.findViewById(2131427718);
        textView.setText(resources.getString(2132018021));
        textView1.setText(resources.getString(2132018020));
        // The tags 12 and 10 identify the chips. The click listener passes them to
        // onSelectionChanged, which checks the chip whose tag matches.
        hourView.setTag(2131427950, Integer.valueOf(12));
        minuteView.setTag(2131427950, Integer.valueOf(10));
        // With any other format, periodToggle stays null and updatePeriodToggle returns without
        // effect.
        if (timeModel.format == 0)
        {
            periodToggle = (ToggleButtonGroup)this.container.findViewById(com.calmezo.prirevex.R.id.material_clock_period_toggle);
            PeriodToggleListener periodListener = new PeriodToggleListener(this);
            periodToggle.checkedListeners.add(periodListener);
            periodToggle.setVisibility(0);
            updatePeriodToggle();
        }
        android.view.View.OnClickListener clickListener = new android.view.View.OnClickListener()
        {
            public final void onClick(View view)
            {
                onSelectionChanged(((Integer)view.getTag(2131427950)).intValue());
            }

        };
        minuteView.setOnClickListener(clickListener);
        hourView.setOnClickListener(clickListener);
        // minuteView gets the hour validator and hourView gets the minute validator. This matches
        // updateTexts, which writes the display hour into minuteView and the minute into hourView.
        minuteView.addInputFilter(timeModel.hourInputValidator);
        hourView.addInputFilter(timeModel.minuteInputValidator);
        // hourEditText is minuteView's field and minuteEditText is hourView's, so each watcher
        // reads the chip that shows its value.
        hourEditText = minuteView.textInputLayout.getEditText();
        minuteEditText = hourView.textInputLayout.getEditText();
        inputHandler = new InputKeyController(minuteView, hourView, timeModel);
        minuteView.setChipDelegate(new MinuteAccessibilityDelegate(this, container.getContext(), 2132018006, timeModel));
        hourView.setChipDelegate(new HourAccessibilityDelegate(this, container.getContext(), 2132018008, timeModel));
        hourEditText.addTextChangedListener(hourWatcher);
        minuteEditText.addTextChangedListener(minuteWatcher);
        // The initial text is written after the watchers are attached; updateTexts detaches them
        // around its own write.
        updateTexts(timeModel);
        InputKeyController keyController = inputHandler;
        InputLayout first = keyController.firstInput.textInputLayout;
        InputLayout second = keyController.lastInput.textInputLayout;
        EditText firstEditText = first.getEditText();
        EditText secondEditText = second.getEditText();
        // The IME options combine IME_FLAG_NO_EXTRACT_UI with IME_ACTION_NEXT on the first field
        // and with IME_ACTION_DONE on the second.
        firstEditText.setImeOptions(0x10000005);
        secondEditText.setImeOptions(0x10000006);
        // Editor actions are handled only from the first field, while key events from both fields
        // go to the key controller.
        firstEditText.setOnEditorActionListener(keyController);
        firstEditText.setOnKeyListener(keyController);
        secondEditText.setOnKeyListener(keyController);
    }

    private void updateTexts(TimeState model)
    {
        // The watchers are detached while the model is written out, so the text this update sets
        // is not parsed back into the model.
        hourEditText.removeTextChangedListener(hourWatcher);
        minuteEditText.removeTextChangedListener(minuteWatcher);
        Locale locale = container.getResources().getConfiguration().locale;
        // Values are zero-padded in the configuration's locale, e.g. minute 5 becomes "05".
        String s = String.format(locale, "%02d", new Object[] {
            Integer.valueOf(model.minute)
        });
        String s1 = String.format(locale, "%02d", new Object[] {
            Integer.valueOf(model.displayHour())
        });
        hourView.setText(s);
        minuteView.setText(s1);
        hourEditText.addTextChangedListener(hourWatcher);
        minuteEditText.addTextChangedListener(minuteWatcher);
        updatePeriodToggle();
    }

    private void updatePeriodToggle()
    {
        if (periodToggle == null)
        {
            return;
        } else
        {
            ToggleButtonGroup toggle = periodToggle;
            int i;
            // Period 0 checks one toggle button; any other period checks the other.
            if (timeModel.period == 0)
            {
                i = 2131427713;
            } else
            {
                i = 2131427714;
            }
            toggle.setCheckedButton(i, true);
            return;
        }
    }

    @Override
    public final void onSelectionChanged(int position)
    {
        // The selection is stored in the model so show can restore it later.
        timeModel.selection = position;
        hourView.setChecked(position == 12);
        minuteView.setChecked(position == 10);
        updatePeriodToggle();
    }

    @Override
    public final void show()
    {
        // 0 is View.VISIBLE. Re-applying the stored selection brings the chip check states back in
        // line.
        container.setVisibility(0);
        onSelectionChanged(timeModel.selection);
    }

    @Override
    public final void hide()
    {
        // The keyboard is dismissed from the focused child before the container is set to GONE
        // (8).
        View view = container.getFocusedChild();
        if (view != null)
            ViewHelpers.hideKeyboard(view, true);
        container.setVisibility(8);
    }

    @Override
    public final void invalidate()
    {
        updateTexts(timeModel);
    }

    /**
     * Refreshes only the chip check states from the stored selection, without writing the
     * selection or touching the period toggle.
     */
    public final void updateSelection()
    {
        hourView.setChecked(timeModel.selection == 12);
        minuteView.setChecked(timeModel.selection == 10);
    }

}
