/*
 * Backs a list where each feature name gets a row with a "works" check box and a "doesn't work"
 * check box. Each answer is recorded in a string array parallel to the names, and getFeatures
 * turns the answers into a text report. Rows are recycled through a view holder. Each check box
 * carries its row index as its tag, so the two shared listeners know which entry to write.
 */
package com.calmezo.Utils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;

import com.calmezo.Core.CalmezoActivity;
import com.calmezo.CustomViews.CustomFontTextView;
import com.calmezo.CustomViews.TextCheckBox;
import com.prirevex.alpha.R;

public class DebugFeatureAdapter extends BaseAdapter {
	private CalmezoActivity mActivity;
	/**
	 * mFeaturesWorking holds null or "" for no answer, "true" for works and "false" for doesn't
	 * work, at the same index as the name.
	 */
	private String[] mFeatures, mFeaturesWorking;

    private CompoundButton.OnCheckedChangeListener worksChecker = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
           // Reads back the Integer tag set in getView; unchecking clears the entry to "", even if
           // the other box set it.
           int pos = (int) compoundButton.getTag();
           mFeaturesWorking[pos] = b ? "true" : "";
        }
    };

    private CompoundButton.OnCheckedChangeListener doesntWorkChecker = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            int pos = (int) compoundButton.getTag();
            mFeaturesWorking[pos] = b ? "false" : "";
        }
    };

	/**
	 * The answer array starts with every entry null, meaning no answer.
	 */
	DebugFeatureAdapter(CalmezoActivity mActivity, String[] featureArray){
		this.mActivity = mActivity;
		this.mFeatures = featureArray;

		mFeaturesWorking = new String[mFeatures.length];
	}

	@Override
	public int getCount() {
		return (mFeatures != null) ?  mFeatures.length :  0;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (mFeatures == null)
			return null;
		if (position >= mFeatures.length)
			return null;


        View rowView;
		final ViewHolder holder;

		if (convertView == null){
			rowView = LayoutInflater.from(mActivity).inflate(R.layout.debug_contact_row, null);
			holder = new ViewHolder();


			holder.feature = (CustomFontTextView) rowView.findViewById(R.id.debug_feature_tv);
			holder.worksCheck = (TextCheckBox) rowView.findViewById(R.id.debug_feature_working);
            holder.doesntWorkCheck = (TextCheckBox) rowView.findViewById(R.id.debug_feature_not_working);

			rowView.setTag(holder);

		}
        else{
			rowView = convertView;
            holder = (ViewHolder) rowView.getTag();
		}

		holder.position = position;

        holder.feature.setText(mFeatures[position]);

        // The listener is removed before setChecked so that restoring a recycled box's state
        // doesn't write into the answers, then it is reattached. The tag is reset because the view
        // may have shown another row.
        holder.worksCheck.setOnCheckedChangeListener(null);
        holder.worksCheck.setChecked(featureWorking(position, true));
        holder.worksCheck.setOnCheckedChangeListener(worksChecker);
        holder.worksCheck.setTag(position);

        holder.doesntWorkCheck.setOnCheckedChangeListener(null);
        holder.doesntWorkCheck.setChecked(featureWorking(position, false));
        holder.doesntWorkCheck.setOnCheckedChangeListener(doesntWorkChecker);
        holder.doesntWorkCheck.setTag(position);



		return rowView;
	}

	private static class ViewHolder{

		public TextCheckBox doesntWorkCheck, worksCheck;
		public CustomFontTextView feature;

		public int position;

		ViewHolder(){

		}

	}

	public String getFeatures(){
		String features = "";
		// Entries with no answer are skipped; for example, names {A, B} with answers {"true",
		// null} give "A works!\n".
		for(int i = 0; i < mFeatures.length; i++){
			if (mFeaturesWorking[i] == null || mFeaturesWorking[i].equalsIgnoreCase("")){
				continue;
			}
			else{
                features += mFeaturesWorking[i].equalsIgnoreCase("true") ?
                        mFeatures[i] + " works!\n" :
                        mFeatures[i] + " doesn't work :(\n";
			}
		}
		return features;
	}

    /**
     * True only when the stored answer matches the box asked about: "true" for the works box,
     * "false" for the other.
     */
    private boolean featureWorking(int pos, boolean working) {
        if (mFeaturesWorking[pos] == null || mFeaturesWorking[pos].equalsIgnoreCase("")) {
            return false;
        }
        else if ((mFeaturesWorking[pos].equalsIgnoreCase("true") && working) ||
                (mFeaturesWorking[pos].equalsIgnoreCase("false") && !working)) {
            return true;
        }
        return false;
    }
}
