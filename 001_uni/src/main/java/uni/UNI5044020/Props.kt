/*
 * Declares the settings as mutable properties with no defaults. Sizes, colors, texts, zIndex and
 * customStyle are Strings, and duration and watiDuration are Numbers. The Boolean flags cover
 * show, the close button, the footer, the cancel button, the title, overlayClick and
 * disabledScroll. beforeClose is a function that returns a UTSPromise<Boolean>.
 */
package uni.UNI5044020

import io.dcloud.uts.UTSPromise

interface Props {
    var maxHeight: String
    var height: String
    var width: String
    var bgColor: String
    var darkBgColor: String
    var show: Boolean
    var title: String
    var round: String
    var contentPadding: String
    var showClose: Boolean
    var closeColor: String
    var closeDarkColor: String
    var showFooter: Boolean
    var showCancel: Boolean
    var showTitle: Boolean
    var confirmText: String
    var cancelText: String
    var beforeClose: () -> UTSPromise<Boolean>
    var overlayClick: Boolean
    var duration: Number
    var zIndex: String
    var customStyle: String
    var disabledScroll: Boolean
    var watiDuration: Number
    var btnColor: String
}
