/*
 * Single-method callback contract that receives a DownloadHelperLambda5 instance.
 */
package o

interface DownloadHelperCallbackListener{fun suppress(helper: DownloadHelperLambda5)}
