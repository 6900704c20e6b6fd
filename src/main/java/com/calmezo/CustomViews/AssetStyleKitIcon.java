/*
 * Shows a vector icon chosen by the view's tag string, drawn by AssetStyleKit methods into a
 * rectangle covering the whole view. Many icons have selected and unselected variants, picked by
 * isSelected(). onSizeChanged builds the rectangle, and onDraw draws nothing until it exists.
 * onDraw runs two separate chains: one matches the whole tag ignoring case, the other matches
 * case-sensitive substrings, so one tag can trigger both. onDraw calls getTag().toString(), so a
 * tag must be set before the first draw.
 */
package com.calmezo.CustomViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class AssetStyleKitIcon extends AppCompatImageView {

    /**
     * Covers the full view bounds; stays null until the first size change.
     */
    private RectF mFrame;
    
    public AssetStyleKitIcon(Context context) {
        super(context);
    }

    public AssetStyleKitIcon(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AssetStyleKitIcon(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    
	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh){
		mFrame = new RectF(0, 0, getWidth(), getHeight());
	}

	@Override
	protected synchronized void onDraw(Canvas canvas) {
		if(mFrame != null){
			// First chain: the whole tag must equal a keyword, ignoring case, so "Exposure"
			// matches but "exposureButton" does not. At most one icon from this chain is drawn.
			if(getTag().toString().equalsIgnoreCase(("exposure")))
				if(isSelected())
		    		AssetStyleKit.drawExposureReticleLocked(canvas, mFrame);
				else
					AssetStyleKit.drawExposureReticle(canvas, mFrame);
		    else if(getTag().toString().equalsIgnoreCase(("focus")))
		    	if(isSelected())
		    		AssetStyleKit.drawFocusReticleLocked(canvas, mFrame);
				else
					AssetStyleKit.drawFocusReticle(canvas, mFrame);
		    else if(getTag().toString().equalsIgnoreCase(("analytics")))
		    	if(isSelected())
		    		AssetStyleKit.drawLiveAnalytics(canvas, mFrame);
				else
		    		AssetStyleKit.drawLiveAnalyticsOff(canvas, mFrame);
		    else if(getTag().toString().equalsIgnoreCase(("manual")))
		    	if(isSelected())
					AssetStyleKit.drawManualMode(canvas, mFrame);
				else
					AssetStyleKit.drawManualModeOff(canvas, mFrame);
		    else if(getTag().toString().equalsIgnoreCase(("settings")))
		    	AssetStyleKit.drawSettings(canvas, mFrame);
		    else if(getTag().toString().equalsIgnoreCase(("colorPanelButton")))
		    	AssetStyleKit.drawColorPanelButton(canvas, mFrame);
		    else if(getTag().toString().equalsIgnoreCase(("library")))
		    	AssetStyleKit.drawLibrary(canvas, mFrame);
		    else if(getTag().toString().equalsIgnoreCase(("zebra")))
		    	if(isSelected())
					AssetStyleKit.drawZebraStripingSelected(canvas, mFrame);
				else
					AssetStyleKit.drawZebraStripingIcon(canvas, mFrame);
		    else if(getTag().toString().equalsIgnoreCase(("clipping")))
		    	if(isSelected())
					AssetStyleKit.drawClippingSelected(canvas, mFrame);
				else
					AssetStyleKit.drawClippingIcon(canvas, mFrame);
		    else if(getTag().toString().equalsIgnoreCase(("falseColor")))
		    	if(isSelected())
					AssetStyleKit.drawLuminocityMapSelected(canvas, mFrame);
				else
					AssetStyleKit.drawLuminocityMap(canvas, mFrame);
		    else if(getTag().toString().equalsIgnoreCase(("focusPeaking")))
		    	if(isSelected())
					AssetStyleKit.drawFocusPeakingSelected(canvas, mFrame);
				else
					AssetStyleKit.drawFocusPeakingIcon(canvas, mFrame);
		    else if(getTag().toString().equalsIgnoreCase(("calmezoLogoImage")))
					AssetStyleKit.drawCalmezoLogo(canvas, mFrame);
		    else if(getTag().toString().equalsIgnoreCase(("resolution")))
		    		AssetStyleKit.drawResolution(canvas, mFrame);
		    else if(getTag().toString().equalsIgnoreCase(("framerate")))
		    		AssetStyleKit.drawFrameRate(canvas, mFrame);
		    else if(getTag().toString().equalsIgnoreCase(("audio")))
		    		AssetStyleKit.drawAIFF(canvas, mFrame);
		    else if(getTag().toString().equalsIgnoreCase(("device")))
		    	AssetStyleKit.drawDevice(canvas, mFrame);
		    else if(getTag().toString().equalsIgnoreCase(("presets")))
		    	AssetStyleKit.drawPresets(canvas, mFrame);
		    else if(getTag().toString().equalsIgnoreCase(("cms")))
		    	AssetStyleKit.drawCMS(canvas, mFrame);
		    else if(getTag().toString().equalsIgnoreCase(("hardware")))
		    	AssetStyleKit.drawHardware(canvas, mFrame);
			// Second chain runs after the first whether or not it matched, and uses case-sensitive
			// contains. Order decides ties: a tag containing both "google" and "star" draws only
			// the Google Plus icon.
			if(getTag().toString().contains("facebook")){
				AssetStyleKit.drawFacebook(canvas, mFrame);
			}else if(getTag().toString().contains("twitter")) {
				AssetStyleKit.drawTwitter(canvas, mFrame);
			}else if (getTag().toString().contains("instagram")) {
				AssetStyleKit.drawInstagram(canvas, mFrame);
			}else if (getTag().toString().contains("vimeo")) {
				AssetStyleKit.drawVimeo(canvas, mFrame);
			}else if (getTag().toString().contains("google")) {
				AssetStyleKit.drawGooglePlus(canvas, mFrame);
			}else if (getTag().toString().contains("star")) {
				// Star is the only icon in this chain with a selected variant.
				if(isSelected()) {
					AssetStyleKit.drawActiveStar(canvas, mFrame);
				}else {
					AssetStyleKit.drawInactiveSTar(canvas, mFrame);
				}
			}
			else if(getTag().toString().contains("telle")){
				AssetStyleKit.drawTelle(canvas, mFrame);
				}
			else if(getTag().toString().contains("wide")){
				AssetStyleKit.drawWide(canvas, mFrame);
			}
			else if(getTag().toString().contains("selfie")){
				// Tags containing "selfie" draw the generic lens icon; there is no separate selfie
				// drawing.
				AssetStyleKit.drawLensIcon(canvas, mFrame);
			}
		}
	}
}
