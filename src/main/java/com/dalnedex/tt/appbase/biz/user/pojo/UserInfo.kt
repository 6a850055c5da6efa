/*
 * Holds one user's profile as parsed from server JSON by Gson, and lets the app watch and change
 * its fields through the KVO base class. Most fields carry a KvoFieldAnnotation naming a key from
 * the companion. Each update method passes that key and the new value to setValue, or assigns
 * fields directly and then calls notifyKvoEvent with the key. update() merges a freshly fetched
 * profile into this instance through those same methods. writeToParcel and UserInfoCreator move
 * the object between Android components, and both must follow the constructor's exact field order.
 */
package com.dalnedex.tt.appbase.biz.user.pojo

import android.os.Parcel
import android.os.Parcelable
import app.session.SpecialUserIds
import text.isNotBlankText
import com.dalnedex.tt.auth.UserGender
import com.dalnedex.tt.base.event.kvo.KvoFieldAnnotation
import kvo.KvoOwner
import com.google.gson.annotations.SerializedName

data class UserInfo(

    /**
     * 用户id
     */
    @SerializedName("uid")
    val uid: Long = 0,

    /**
     * 手机号
     */
    @KvoFieldAnnotation(name = KVO_PHONE)
    @SerializedName("phone")
    var phone: String? = null,

    /**
     * 昵称
     */
    @KvoFieldAnnotation(name = KVO_NICKNAME)
    @SerializedName("username")
    var nickname: String = "",

    /**
     * 年龄
     */
    @KvoFieldAnnotation(name = KVO_AGE)
    @SerializedName("age")
    var age: Int = 0,

    /**
     * 性别
     */
    @SerializedName("sex")
    var sex: Int = 0,

    /**
     * 头像
     */
    @KvoFieldAnnotation(name = KVO_AVATAR)
    @SerializedName("avatar")
    var avatar: String = "",

    /**
     * 展示视频地址
     */
    @KvoFieldAnnotation(name = KVO_VIDEO_SHOW)
    @SerializedName("video_url")
    var videoUrl: String = "",

    /**
     * 现居城市
     */
    @KvoFieldAnnotation(name = KVO_CURRENT_CITY)
    @SerializedName("current_city")
    var currentCity: String? = "",

    /**
     * 活跃城市
     */
    @KvoFieldAnnotation(name = KVO_ACTIVE_CITY)
    @SerializedName("active_city")
    var activeCity: String? = "",

    /**
     * 身高
     */
    @KvoFieldAnnotation(name = KVO_HEIGHT)
    @SerializedName("height")
    var height: Float = 0f,

    /**
     * 体重
     */
    @KvoFieldAnnotation(name = KVO_WEIGHT)
    @SerializedName("weight")
    var weight: Float = 0f,

    /**
     * 收入
     */
    @KvoFieldAnnotation(name = KVO_INCOME)
    @SerializedName("income")
    var income: String? = null,

    @SerializedName("province")
    var province: String? = null,

    @SerializedName("city")
    var city: String? = null,

    /**
     * 职业
     */
    @KvoFieldAnnotation(name = KVO_OCCUPATION)
    @SerializedName("occupation")
    var occupation: String? = null,

    /**
     * 情感状态
     */
    @KvoFieldAnnotation(name = KVO_EMOTIONAL_STATE)
    @SerializedName("emotional_state")
    var emotionalState: String? = "",

    /**
     * 实名认证
     */
    @KvoFieldAnnotation(name = KVO_ID_AUTH)
    @SerializedName("idAuth")
    var idAuth: Int = USER_FALSE,

    @KvoFieldAnnotation(name = KVO_ID_AUTH_CERT)
    @SerializedName("cert")
    var idAuthCert: IdAuthCert? = null,

    /**
     * 自我介绍
     */
    @KvoFieldAnnotation(name = KVO_DECLARATION)
    @SerializedName("declaration")
    var declaration: String? = null,

    /**
     * 真心话
     */
    @KvoFieldAnnotation(name = KVO_AUDIO_SINCERE)
    @SerializedName("audioSincere")
    var audioSincereUrl: String? = null,

    @SerializedName("audioSincereDuration")
    var audioSincereDuration: Int? = 0,

    /**
     * 头像认证
     */
    @KvoFieldAnnotation(name = KVO_AVATAR_AUTH)
    @SerializedName("avatarAuth")
    var avatarAuth: Int = USER_FALSE,

    /**
     * 绑定码
     */
    @KvoFieldAnnotation(name = KVO_BIND_CODE)
    @SerializedName("bind_code_str")
    var bindCode: String? = "",

    /**
     * 用户注册时间
     */
    @SerializedName("createTime")
    var createTime: Long = 0,

    /**
     * 个人相册
     */
    @KvoFieldAnnotation(name = KVO_PICTURES)
    @SerializedName("pictures")
    var pictures: MutableList<String>? = mutableListOf(),

    /**
     * IM Token
     */
    @SerializedName("imToken")
    val imToken: String = "",

    /**
     * IM accid
     */
    @SerializedName("imAccid")
    val imAccId: String = "",

    /**
     * 是否账号已删除
     */
    @SerializedName("is_delete")
    val isDelete: Int = USER_FALSE,

    /**
     * 黑名单
     */
    @KvoFieldAnnotation(name = KVO_BLACKED)
    @SerializedName("is_black")
    var isBlacked: Int = USER_FALSE,

    /**
     * 是否在线
     */
    @SerializedName("online")
    val online: Int = USER_FALSE,

    /**
     * 是否可以私聊
     */
    @KvoFieldAnnotation(name = KVO_CAN_PRIVATE_CHAT)
    @SerializedName("can_private_chat")
    var canPrivateChat: Boolean = false,

    /**
     * 备注名
     */
    @KvoFieldAnnotation(name = KVO_REMARK_NAME)
    @SerializedName("remark_name")
    var remarkName: String? = null,

    /**
     * 是否当前活跃用户
     */
    @SerializedName("active_recently")
    var activeRecently: Int? = 0,

    /**
     * 是否可被呼叫
     */
    @SerializedName("callable")
    var callable: Int? = 0,

    /**
     * 关系
     */
    @KvoFieldAnnotation(name = KVO_RELATIONSHIP)
    @SerializedName("relation")
    var relationship: Int = 0,

    /**
     * 昵称状态
     */
    @SerializedName("nickname_status")
    var nicknameStatus: Int = USER_TRUE,

    /**
     * 个性签名状态
     */
    @SerializedName("declaration_status")
    var declarationStatus: Int = USER_TRUE,

    /**
     * 真心话状态
     */
    @SerializedName("sincere_status")
    var sincereStatus: Int = USER_TRUE,

    /**
     * 头像状态
     */
    @SerializedName("avatar_status")
    var avatarStatus: Int = USER_TRUE,

    /**
     * 属相
     */
    @KvoFieldAnnotation(name = KVO_ZODIACS)
    @SerializedName("zodiacs")
    var zodiacs: String? = null,

    /**
     * 星座
     */
    @KvoFieldAnnotation(name = KVO_CONSTELLATION)
    @SerializedName("constellation")
    var constellation: String? = null,

    /**
     * 用户等级
     */
    @KvoFieldAnnotation(name = KVO_LEVEL)
    @SerializedName("level")
    var level: Int = 0,

    /**
     * 用户等级icon
     */
    @SerializedName("level_icon")
    var levelIcon: String? = null,

    /**
     * 银行卡号
     */
    @KvoFieldAnnotation(name = KVO_BANK_CARD)
    @SerializedName("bank_card")
    var bankCard: String? = null,

    /**
     * 支付宝号
     */
    @KvoFieldAnnotation(name = KVO_ALIPAY_ACCOUNT)
    @SerializedName("alipay_account")
    var alipayAccount: String? = null,

    /**
     * 微信号
     */
    @KvoFieldAnnotation(name = KVO_WECHAT)
    @SerializedName("wechat")
    var wechat: String? = null,

    var isExamine: Boolean = false

) : KvoOwner(), Parcelable {

    // Declared in the body, so it is outside the constructor, equals/copy and the parcel. Its
    // value never changes. Hometown changes are made to province and city by updateHometown, which
    // then notifies under KVO_HOMETOWN.
    @KvoFieldAnnotation(name = KVO_HOMETOWN)
    val hometown: Any = Any()

    // Appends to the album, keeping duplicates, and sends a single KVO_PICTURES event for the
    // whole batch.
    fun addPictureList(pictureList: List<String>) {
        // An empty batch returns before any event, so observers are not woken for nothing.
        if (pictureList.isEmpty()) {
            return
        }
        // A null album, for example after updatePictureList(null), is replaced by an empty list so
        // the new entries have somewhere to go.
        if (pictures == null) {
            pictures = mutableListOf()
        }
        pictures?.addAll(pictureList)
        notifyKvoEvent(KVO_PICTURES)
    }

    // Removes every occurrence of each given URL. The KVO_PICTURES event fires even when nothing
    // matched or the album is null.
    fun delPictureList(delList: List<String>) {
        if (delList.isEmpty()) {
            return
        }
        for (delPic in delList) {
            // removeAll with an equality predicate drops all copies. With delList ["a"] and
            // pictures ["a","b","a"], the album becomes ["b"].
            pictures?.removeAll { pic ->
                pic == delPic
            }
        }
        notifyKvoEvent(KVO_PICTURES)
    }


    /**
     * 是否已关注
     */
    fun hasFollowed(): Boolean {
        // Only relationship codes 1 and 3 count as followed. Any other value, such as 0 or 2,
        // returns false.
        return relationship == 1 || relationship == 3
    }

    /**
     * 活跃用户
     */
    fun isActiveRecently() = (activeRecently ?: 0) == USER_TRUE

    /**
     * 头像认证
     */
    fun isAvatarAuth() = avatarAuth == USER_TRUE

    // The status flags use USER_FALSE (0) to mean the content is still being checked. They default
    // to USER_TRUE, so a profile that lacks them reads as not in review.
    fun isAvatarInReview() = avatarStatus == USER_FALSE

    // Turns the Int flag into a Boolean. Only exactly USER_TRUE counts.
    fun isBlackedFlag() = isBlacked == USER_TRUE

    /**
     * 是否可被呼叫
     */
    fun isCallable() = (callable ?: 0) == USER_TRUE

    // Same convention as isAvatarInReview: 0 means the declaration is in review.
    fun isDeclarationInReview() = declarationStatus == USER_FALSE

    // Only an is_delete value of exactly 1 marks the account as deleted.
    fun isDeleteFlag() = isDelete == USER_TRUE

    // Compares the raw sex code with the enum value. A code matching neither gender makes both
    // isFemale and isMale false.
    fun isFemale() = sex == UserGender.FEMALE.value

    /**
     * 实名认证
     */
    fun isIdAuth() = idAuth == USER_TRUE

    // Mirror of isFemale for the male code.
    fun isMale() = sex == UserGender.MALE.value

    // 0 in nickname_status means the nickname is in review.
    fun isNicknameInReview() = nicknameStatus == USER_FALSE

    /**
     * 是否官方服务人员
     */
    fun isOfficialService() = SpecialUserIds.INSTANCE.specialUserIds.contains(uid)

    /**
     * 是否在线
     */
    fun isOnline() = (online == USER_TRUE)

    // 0 in sincere_status means the sincere audio is in review.
    fun isSincereInReview() = sincereStatus == USER_FALSE

    /**
     * 用另一个用户信息更新当前数据
     */
    fun update(userInfo: UserInfo) {

        // The nickname, level, avatar auth, pictures and ID-auth data are always overwritten, even
        // with the source's defaults.
        updateNickname(userInfo.nickname)
        updateUserLevel(userInfo.level, userInfo.levelIcon)

        // An empty avatar in the source keeps the current one instead of blanking it.
        if (userInfo.avatar.isNotEmpty()) {
            updateAvatar(userInfo.avatar)
        }

        updateAvatarAuth(userInfo.avatarAuth)

        // Nullable strings are applied only when present, so a missing JSON field leaves the local
        // value alone.
        userInfo.declaration?.let { updateDeclaration(it) }

        // A source whose pictures is null clears the album here, because updatePictureList stores
        // null as given.
        updatePictureList(userInfo.pictures)

        // Zero means unknown, so a current height of 172f survives a source height of 0f. Weight
        // and age follow the same rule below.
        if (userInfo.height != 0f) {
            updateHeight(userInfo.height)
        }

        userInfo.phone?.let { updatePhone(it) }

        if (userInfo.weight != 0f) {
            updateWeight(userInfo.weight)
        }

        userInfo.income?.let { updateIncome(it) }

        if (userInfo.age != 0) updateAge(userInfo.age)

        userInfo.occupation?.let { updateOccupation(it) }

        // Blank or null emotional state and current city are skipped, rather than only null ones.
        if (userInfo.emotionalState.isNotBlankText) {
            updateEmotionalState(userInfo.emotionalState)
        }

        if (userInfo.currentCity.isNotBlankText) {
            updateCurrentCity(userInfo.currentCity)
        }

        userInfo.remarkName?.let { updateRemarkName(it) }
        val province = userInfo.province
        val city = userInfo.city
        // Hometown is applied only as a pair. A province with an empty city changes neither field.
        if (!province.isNullOrEmpty() && !city.isNullOrEmpty()) {
            updateHometown(province, city)
        }

        // The duration travels with the URL, and a null duration becomes 0.
        userInfo.audioSincereUrl?.let {
            updateSincere(it, userInfo.audioSincereDuration ?: 0)
        }

        // Fields such as uid, sex, videoUrl, activeCity, bindCode, relationship, online, the
        // review statuses, zodiacs, constellation and the payment accounts are never copied by
        // update().
        updateIdAuthData(userInfo.idAuth, userInfo.idAuthCert)
    }

    // This and the other single-field updaters pass the field's KVO key to the KVO base class's
    // setValue.
    fun updateAge(age: Int) {
        setValue(KVO_AGE, age)
    }

    fun updateAlipayAccount(alipayAccount: String) {
        setValue(KVO_ALIPAY_ACCOUNT, alipayAccount)
    }

    fun updateAvatar(avatar: String) {
        setValue(KVO_AVATAR, avatar)
    }

    fun updateAvatarAuth(avatarAuth: Int) {
        setValue(KVO_AVATAR_AUTH, avatarAuth)
    }

    fun updateBankCard(bankCard: String) {
        setValue(KVO_BANK_CARD, bankCard)
    }

    fun updateBindCode(bindCode: String) {
        setValue(KVO_BIND_CODE, bindCode)
    }

    fun updateBlacked(blacked: Int) {
        setValue(KVO_BLACKED, blacked)
    }

    fun updateCanPrivateChat(canPrivateChat: Boolean) {
        setValue(KVO_CAN_PRIVATE_CHAT, canPrivateChat)
    }

    fun updateConstellation(constellation: String) {
        setValue(KVO_CONSTELLATION, constellation)
    }

    fun updateCurrentCity(currentCity: String?) {
        setValue(KVO_CURRENT_CITY, currentCity)
    }

    fun updateDeclaration(desc: String) {
        setValue(KVO_DECLARATION, desc)
    }

    fun updateEmotionalState(emotionalState: String?) {
        setValue(KVO_EMOTIONAL_STATE, emotionalState)
    }

    fun updateHeight(height: Float) {
        setValue(KVO_HEIGHT, height)
    }

    // Province and city have no annotation of their own. They are assigned directly and announced
    // once under the hometown key.
    fun updateHometown(province: String, city: String) {
        this.province = province
        this.city = city
        notifyKvoEvent(KVO_HOMETOWN)
    }

    fun updateIdAuthCert(idAuthCert: IdAuthCert?) {
        setValue(KVO_ID_AUTH_CERT, idAuthCert)
    }

    // Sets the auth flag before the certificate, in that fixed order.
    fun updateIdAuthData(idAuth: Int, idAuthCert: IdAuthCert?) {
        setValue(KVO_ID_AUTH, idAuth)
        setValue(KVO_ID_AUTH_CERT, idAuthCert)
    }

    fun updateIncome(income: String) {
        setValue(KVO_INCOME, income)
    }

    fun updateNickname(nickname: String) {
        setValue(KVO_NICKNAME, nickname)
    }

    fun updateOccupation(occupation: String) {
        setValue(KVO_OCCUPATION, occupation)
    }

    fun updatePhone(phone: String) {
        setValue(KVO_PHONE, phone)
    }

    // toMutableList copies the list, so later changes to the caller's list do not reach this
    // profile. A null argument stores null.
    fun updatePictureList(list: List<String>?) {
        setValue(KVO_PICTURES, list?.toMutableList())
    }

    fun updateRelationship(relationship: Int) {
        setValue(KVO_RELATIONSHIP, relationship)
    }

    fun updateRemarkName(remarkName: String) {
        setValue(KVO_REMARK_NAME, remarkName)
    }

    // Both sincere fields are assigned directly and announced with one event, so observers never
    // see a new URL paired with the old duration.
    fun updateSincere(sincereUrl: String, sincereDuration: Int) {
        audioSincereUrl = sincereUrl
        audioSincereDuration = sincereDuration
        notifyKvoEvent(KVO_AUDIO_SINCERE)
    }

    // A blank icon keeps the previous one. The icon is set before the level key, so it is already
    // in place when the level changes.
    fun updateUserLevel(level: Int, levelIcon: String?) {
        if (levelIcon.isNotBlankText) {
            this.levelIcon = levelIcon
        }
        setValue(KVO_LEVEL, level)
    }

    fun updateVideoShow(videoUrl: String) {
        setValue(KVO_VIDEO_SHOW, videoUrl)
    }

    fun updateWechat(wechat: String) {
        setValue(KVO_WECHAT, wechat)
    }

    fun updateWeight(weight: Float) {
        setValue(KVO_WEIGHT, weight)
    }

    fun updateZodiacs(zodiacs: String) {
        setValue(KVO_ZODIACS, zodiacs)
    }

    // No file descriptors are written, so the flags are 0.
    override fun describeContents(): Int {
        return 0
    }

    // The write order is the contract with createFromParcel. Adding, removing or moving a field
    // means changing this method, the reader and the constructor order together.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(uid)
        out.writeString(phone)
        out.writeString(nickname)
        out.writeInt(age)
        out.writeInt(sex)
        out.writeString(avatar)
        out.writeString(videoUrl)
        out.writeString(currentCity)
        out.writeString(activeCity)
        out.writeFloat(height)
        out.writeFloat(weight)
        out.writeString(income)
        out.writeString(province)
        out.writeString(city)
        out.writeString(occupation)
        out.writeString(emotionalState)
        out.writeInt(idAuth)
        // Nullable objects and Ints are written as a 0/1 presence marker followed by the value
        // only when it is 1. A null certificate takes 4 bytes, one Int.
        if (idAuthCert == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The certificate writes itself inline, and the reader rebuilds it with
            // IdAuthCert.CREATOR from the same position.
            idAuthCert!!.writeToParcel(out, flags)
        }
        out.writeString(declaration)
        out.writeString(audioSincereUrl)
        if (audioSincereDuration == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(audioSincereDuration!!)
        }
        out.writeInt(avatarAuth)
        out.writeString(bindCode)
        out.writeLong(createTime)
        // writeStringList also handles a null list, which createStringArrayList reads back as
        // null.
        out.writeStringList(pictures)
        out.writeString(imToken)
        out.writeString(imAccId)
        out.writeInt(isDelete)
        out.writeInt(isBlacked)
        out.writeInt(online)
        // Booleans are sent as Int 1/0 and read back with readInt() != 0.
        out.writeInt(if (canPrivateChat) 1 else 0)
        out.writeString(remarkName)
        if (activeRecently == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(activeRecently!!)
        }
        if (callable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(callable!!)
        }
        out.writeInt(relationship)
        out.writeInt(nicknameStatus)
        out.writeInt(declarationStatus)
        out.writeInt(sincereStatus)
        out.writeInt(avatarStatus)
        out.writeString(zodiacs)
        out.writeString(constellation)
        out.writeInt(level)
        out.writeString(levelIcon)
        out.writeString(bankCard)
        out.writeString(alipayAccount)
        out.writeString(wechat)
        out.writeInt(if (isExamine) 1 else 0)
    }

    // Rebuilds a UserInfo by calling the data-class constructor with positional arguments. Each
    // read must match both the writeToParcel order and the parameter order.
    class UserInfoCreator : Parcelable.Creator<UserInfo> {
        /**
         * The !! reads are for the non-null String parameters nickname, avatar, videoUrl, imToken
         * and imAccId. A parcel holding null in those spots throws here.
         */
        override fun createFromParcel(parcel: Parcel): UserInfo =
            UserInfo(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else IdAuthCert.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readLong(),
                parcel.createStringArrayList(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )

        /**
         * Required by Parcelable.Creator for typed arrays, and it returns an array of nulls.
         */
        override fun newArray(size: Int): Array<UserInfo?> = arrayOfNulls(size)
    }

    // The KVO_ strings are the names used by both the field annotations and the update methods. A
    // key must match its annotation for observers of that field to be reached.
    companion object {

        const val KVO_ACTIVE_CITY = "kvo_active_city"
        const val KVO_AGE = "kvo_age"

        const val KVO_ALIPAY_ACCOUNT = "kvo_alipay_account"

        const val KVO_AUDIO_SINCERE = "kvo_audio_sincere"

        const val KVO_AVATAR = "kvo_avatar"

        const val KVO_AVATAR_AUTH = "kvo_avatar_auth"

        const val KVO_BANK_CARD = "kvo_bank_card"

        const val KVO_BIND_CODE = "kvo_bind_code"

        const val KVO_BLACKED = "kvo_blacked"

        const val KVO_CAN_PRIVATE_CHAT = "kvo_can_private_chat"

        const val KVO_CONSTELLATION = "kvo_constellation"

        const val KVO_CURRENT_CITY = "kvo_current_city"

        const val KVO_DECLARATION = "kvo_declaration"

        const val KVO_EMOTIONAL_STATE = "kvo_emotional_state"

        const val KVO_HEIGHT = "kvo_height"

        const val KVO_HOMETOWN = "kvo_hometown"

        const val KVO_ID_AUTH = "kvo_id_auth"

        const val KVO_ID_AUTH_CERT = "kvo_id_auth_cert"

        const val KVO_INCOME = "kvo_income"

        const val KVO_LEVEL = "kvo_level"
        const val KVO_NICKNAME = "kvo_nickname"

        const val KVO_OCCUPATION = "kvo_occupation"

        const val KVO_PHONE = "kvo_phone"

        const val KVO_PICTURES = "kvo_pictures"


        const val KVO_RELATIONSHIP = "kvo_relationship"

        const val KVO_REMARK_NAME = "kvo_remark_name"
        const val KVO_VIDEO_SHOW = "kvo_video_show"

        const val KVO_WECHAT = "kvo_wechat"

        const val KVO_WEIGHT = "kvo_weight"

        const val KVO_ZODIACS = "kvo_zodiacs"

        /**
         * USER_FALSE and USER_TRUE are the 0/1 codes used by the server's Int flags and the
         * is-methods above.
         */
        const val USER_FALSE = 0

        const val USER_PHOTO_MAX = 9

        const val USER_REAL_PHOTO_MAX = 5

        const val USER_TRUE = 1

        // Public Parcelable Creator
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfo> = UserInfoCreator()

        /**
         * Gender defaults for the pickers, chosen to lie inside the range: 170 and 160 both fall
         * between HEIGHT_START 149 and HEIGHT_END 201.
         */
        const val HEIGHT_MALE_DEFAULT = 170f
        const val HEIGHT_FEMALE_DEFAULT = 160f
        const val HEIGHT_START = 149f //最小身高
        const val HEIGHT_END = 201f //最大身高
        const val HEIGHT_STEP = 1f //身高步长

        /**
         * Weight defaults of 65 and 50 fall inside the 39 to 101 range below.
         */
        const val WEIGHT_MALE_DEFAULT = 65f
        const val WEIGHT_FEMALE_DEFAULT = 50f
        const val WEIGHT_START = 39f //最小体重
        const val WEIGHT_END = 101f //最大体重
        const val WEIGHT_STEP = 1f //体重步长

        /**
         * Age defaults of 35 and 28 fall inside the 18 to 99 range below.
         */
        const val AGE_MALE_DEFAULT = 35
        const val AGE_FEMALE_DEFAULT = 28
        const val AGE_START = 18 //最小年龄
        const val AGE_END = 99 //最大年龄
        const val AGE_STEP = 1 //年龄步长
    }

}
