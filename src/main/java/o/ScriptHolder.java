/*
 * Holds a JavaScript source string and returns it unchanged from getScript. The script defines
 * scriptVersion and a main function. main takes a host object exposing getAppInfo and hook, and
 * reads the settings' pro feature list and exit points from the app info. It extends the pro
 * feature list with related entries when certain features or exit points are present. It then
 * returns a result that depends on the hook. For setup, it returns the pro feature list. For
 * intro, it returns a paywall once, recording a stored flag so it is not shown again. For a hook
 * listed among the exit points, it returns a comparison paywall that uses discounted subscription
 * ids when the app info says so. Any other hook gets undefined.
 */
package o;

public final class ScriptHolder
{
    private static int    seed = 1;
    private static int    index;
    private static final String   SCRIPT = "function scriptVersion(){return\"2.1.0\"}var main=function(){\"use strict\";var r,o,i,e;function n(r,o,i=null,n=null){return{__type:e.comparisonPaywall,primarySubscriptionId:r,secondarySubscriptionId:o,discountedPrimarySubscriptionId:i,discountedSecondarySubscriptionId:n}}function a(r){var o;switch(null!==(o=r.intro_paywall_type)&&void 0!==o?o:i.checkbox){case i.checkbox:return a=r.checkbox_subscription_id,s=r.checkbox_free_trial_subscription_id,{__type:e.checkboxPaywall,subscriptionId:a,freeTrialSubscriptionId:s};case i.comparison:return n(r.comparison_primary_subscription_id,r.comparison_secondary_subscription_id)}var a,s}!function(r){r.setup=\"setup\",r.intro=\"intro\",r.exitShareLibrary=\"exit_share_library\",r.exitSharePlayer=\"exit_share_player\",r.exitCopyOrMoveLibrary=\"exit_copy_or_move_library\",r.exitCopyOrMovePlayer=\"exit_copy_or_move_player\",r.proButton=\"pro_button\",r.welcomeToV7Alert=\"welcome_to_v7_alert\",r.proFeature=\"pro_feature\"}(r||(r={})),function(r){r.android=\"android\",r.iOS=\"ios\",r.unknown=\"unknown\"}(o||(o={})),function(r){r.comparison=\"comparison\",r.checkbox=\"checkbox\"}(i||(i={})),function(r){r.proFeatures=\"pro_features\",r.checkboxPaywall=\"checkbox_paywall\",r.comparisonPaywall=\"comparison_paywall\"}(e||(e={}));return o=>{const i=o.getAppInfo(),s=o.hook;let t=i.settings,c=t.exit_points,_=t.pro_features;_.includes(\"main_panel_video\")&&_.push(\"video_panel_encoding\",\"video_panel_frame_rate\"),_.includes(\"imaging_panel_wb\")&&_.push(\"white_balance_qam\"),_.includes(\"imaging_panel_tone_color\")&&_.push(\"gamma_curve_qam\"),c.includes(r.exitShareLibrary)&&_.push(\"share_from_library\"),c.includes(r.exitShareLibrary)&&_.push(\"share_from_player\"),c.includes(r.exitCopyOrMoveLibrary)&&_.push(\"copy_move_from_library\"),c.includes(r.exitCopyOrMovePlayer)&&_.push(\"copy_move_from_player\");let p=t.comparison_primary_subscription_id,u=t.comparison_secondary_subscription_id,l=t.comparison_discounted_primary_subscription_id,d=t.comparison_discounted_secondary_subscription_id;return s===r.setup?function(r){return{__type:e.proFeatures,proFeatures:r}}(_):s!==r.intro||Crisper.storage.doesExistValueForKey(\"isIntroPaywallShown\")?c.includes(s)?n(p,u,i.isDiscounted?l:null,i.isDiscounted?d:null):void 0:(Crisper.storage.setIntForKey(1,\"isIntroPaywallShown\"),i.isDiscounted?n(p,u,l,d):a(t))}}();";

    public static final String getScript()
    {
        int next = seed + 23;
        index = next % 128;
        if (next % 2 != 0)
        {
            int fault = 29 / 0;
        }
        return SCRIPT;
    }
}
