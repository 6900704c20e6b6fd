package com.calmezo.features

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.util.Base64
import android.widget.Toast
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.calmezo.R
import com.calmezo.camera.CameraManager
import com.calmezo.firebase.CalmezoAnalytics
import com.calmezo.firebase.PresetActionOrigin
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.dynamiclinks.ktx.dynamicLink
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.dynamiclinks.ktx.shortLinkAsync
import com.google.firebase.dynamiclinks.ktx.socialMetaTagParameters
import com.google.firebase.ktx.Firebase
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import o.App
import com.calmezo.camera.CameraEvent
import preset.PresetWithConfigs as Preset
import preset.PresetManager
import o.abandonAudioFocusDefault
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.nio.charset.StandardCharsets
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * Handles Firebase dynamic links that carry presets: presets in incoming links are imported, and
 * presets can be shared as links rendered into QR codes.
 */
object DynamicLinks : DefaultLifecycleObserver {

  private const val PRESET_PARAM = "preset"
  private const val DOMAIN_PREFIX = "https://links.example"

  private val importScope: CoroutineScope = CoroutineScope(Dispatchers.Main)

  @JvmStatic
  val presetScope: CoroutineScope = CoroutineScope(Dispatchers.IO)

  @JvmStatic
  val presetAppliedFlow: MutableStateFlow<String> = MutableStateFlow("")

  /**
   * The preset that a link asks to load, by id; empty once it is applied. The launcher's view
   * model collects it (DynamicLinkHandler) and hands each id to [applyLinkedPreset].
   */
  @JvmStatic
  fun linkFlow(): Flow<String> = presetAppliedFlow

  /** Where a link's preset id is put for the launcher to load. */
  @JvmStatic
  fun presetIds(): MutableStateFlow<String> = presetAppliedFlow

  /** Applies the preset that a link asked for; an empty id is no request. */
  @JvmStatic
  fun applyLinkedPreset(presetId: String) {
    applyPresetFromString(presetId)
  }

  /** A link that could not be read is dropped (DynamicLinkFailureListener). */
  @JvmStatic
  fun onLinkFailure(failure: Exception) {
  }

  override fun onStart(owner: LifecycleOwner) {
    val activity = (owner as? Activity) ?: return
    handleIntent(activity, activity.intent)
  }

  private fun handleIntent(activity: Activity, intent: Intent) {
    Firebase.dynamicLinks
      .getDynamicLink(intent)
      .addOnSuccessListener(activity) { pendingDynamicLinkData ->
        onLinkReceived(activity, pendingDynamicLinkData)
      }
      .addOnFailureListener(activity) { }
  }

  private fun onLinkReceived(activity: Activity, data: PendingDynamicLinkData?) {
    val link = data?.link
    val presets = link?.getQueryParameters(PRESET_PARAM) ?: return
    if (presets.size > 0) {
      val presetId = presets[0]
      importPreset(activity, presetId)
    }
  }

  /**
   * Applies the preset with the given name. Returns false only when the name is empty; failures
   * while applying are printed and still return true.
   */
  @JvmStatic
  fun applyPresetFromString(presetString: String): Boolean {
    if (presetString == "") {
      return false
    }
    try {
      PresetManager.applyPreset(presetString)
      CalmezoAnalytics.logPresetApplied(PresetActionOrigin.DYNAMICLINK)
      CameraManager.postEvent(CameraEvent.PRESETS_CHANGED)
    } catch (e: RuntimeException) {
      e.printStackTrace()
    }
    presetScope.launch {
      presetAppliedFlow.emit("")
    }
    return true
  }

  /**
   * Imports a preset from its compressed, base64 encoded form. Returns false if it could not be
   * decoded.
   */
  @JvmStatic
  fun importPreset(context: Context, encodedPreset: String): Boolean {
    try {
      val bytes = Base64.decode(encodedPreset, Base64.URL_SAFE)
      val json = gunzip(bytes)
      val preset = Preset.fromJSON(JSONObject(json))
      PresetManager.addPreset(preset)
      importScope.launch {
        Toast.makeText(context, "Preset imported", Toast.LENGTH_SHORT).show()
      }
      return true
    } catch (e: Exception) {
      e.printStackTrace()
      return false
    }
  }

  /**
   * Writes the compressed, base64 encoded preset with the given name to the given uri. Returns
   * false if writing failed.
   */
  @JvmStatic
  fun exportPreset(presetName: String, uri: Uri): Boolean {
    val content = PresetManager.getPreset(presetName).toJSON().toString()
    val bytes = Base64.encode(gzip(content), Base64.URL_SAFE or Base64.NO_WRAP)
    try {
      val stream = App.appContext.contentResolver.openOutputStream(uri)
      if (stream != null) {
        stream.use { it.write(bytes) }
      }
    } catch (e: Exception) {
      e.printStackTrace()
      return false
    }
    return true
  }

  /**
   * Builds a dynamic link carrying the compressed, base64 encoded preset and returns it as a QR
   * code bitmap. Blocks until the short link request has finished; the long link is used if no
   * short link could be made.
   */
  @JvmStatic
  fun buildShareBitmap(presetString: String): Bitmap {
    val preset = PresetManager.getPreset(presetString)
    val content = preset.toJSON().toString()
    val bytes = Base64.encode(gzip(content), Base64.URL_SAFE or Base64.NO_WRAP)
    val link = bytes.toString(StandardCharsets.UTF_8)
    val deepLink = Firebase.dynamicLinks.dynamicLink {
      this.link = Uri.parse("https://presets.example/?$PRESET_PARAM=$link")
      domainUriPrefix = DOMAIN_PREFIX
      socialMetaTagParameters {
        this.title = "Camera Preset"
        this.description = "Check out my camera preset"
        this.imageUrl = Uri.parse("https://presets.example/")
      }
    }

    val deepLinkTask = Firebase.dynamicLinks.shortLinkAsync {
      longLink = deepLink.uri
      domainUriPrefix = DOMAIN_PREFIX
    }.addOnFailureListener {
    }
    var uri = deepLink.uri
    do {
      Thread.sleep(200L)
    } while (!deepLinkTask.isComplete)
    if (deepLinkTask.isSuccessful) {
      val shortLink = deepLinkTask.result.shortLink
      if (shortLink != null) {
        uri = shortLink
      }
    }
    return createQrCode(uri)
  }

  /**
   * Renders the uri as a QR code of at least 512x512 pixels with a drawable centred on top of it.
   */
  @Throws(WriterException::class)
  private fun createQrCode(uri: Uri): Bitmap {
    val hints = HashMap<EncodeHintType, Any>()
    hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
    val matrix = QRCodeWriter().encode(uri.toString(), BarcodeFormat.QR_CODE, 512, 512, hints)
    val width = matrix.width
    val height = matrix.height
    val codeBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
    for (x in 0 until width) {
      for (y in 0 until height) {
        codeBitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
      }
    }
    val result = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
    val canvas = Canvas(result)
    // Drawn in black on a white background over the centre of the code
    val drawable = abandonAudioFocusDefault.getDrawable(App.appContext, R.drawable.ic_icon_0106)
    drawable?.setTint(Color.BLACK)
    val overlay = if (drawable != null) {
      Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.RGB_565)
    } else {
      null
    }
    val overlayCanvas = overlay?.let { Canvas(it) }
    if (overlayCanvas != null) {
      overlayCanvas.drawColor(Color.WHITE)
      drawable?.setBounds(0, 0, overlayCanvas.width, overlayCanvas.height)
      drawable?.draw(overlayCanvas)
    }
    canvas.drawBitmap(codeBitmap, 0f, 0f, null)
    if (overlay != null) {
      canvas.drawBitmap(
        overlay,
        (canvas.width - overlay.width) / 2f,
        (canvas.height - overlay.height) / 2f,
        null
      )
    }
    return result
  }

  private fun gzip(content: String): ByteArray {
    val obj = ByteArrayOutputStream()

    GZIPOutputStream(obj).bufferedWriter(Charsets.UTF_8).use {
      it.write(content)
    }
    return obj.toByteArray()
  }

  private fun gunzip(content: ByteArray): String {
    return GZIPInputStream(content.inputStream())
      .bufferedReader(Charsets.UTF_8)
      .use { it.readText() }
  }
}
