/*
 * Builds the save request body by copying five fields from the given UserInfoType ref once, at
 * construction; later field changes are not reflected.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

class UserInfoPayload(
	userInfo: Ref<UserInfoType>
) : UTSJSONObject() {
	var avatar_image: String = userInfo.value.avatar_image
	var username: String = userInfo.value.username
	var user_sex: Number = userInfo.value.user_sex
	var user_birthday: String = userInfo.value.user_birthday
	var constellation: String = userInfo.value.constellation
}
