// Stand-in for the uni-app x module DCloudUniMedia: the options of chooseImage.
package uts.sdk.modules.DCloudUniMedia

import io.dcloud.uts.UTSArray

class ChooseImageCropOptions(val width: Number, val height: Number)
class ChooseImageSuccess(val tempFilePaths: UTSArray<String>, val errMsg: String = "chooseImage:ok")
class ChooseImageOptions(
    val count: Number? = 9,
    val sourceType: UTSArray<String>? = null,
    val albumMode: String? = null,
    val crop: ChooseImageCropOptions? = null,
    val success: ((ChooseImageSuccess) -> Unit)? = null,
    val fail: ((Any) -> Unit)? = null,
)
