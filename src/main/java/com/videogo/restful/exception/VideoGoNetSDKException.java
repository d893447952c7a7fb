/*
 * Network SDK exception that carries one of the numeric error codes declared here, plus optional
 * description, SDK name, HTTP code and attached object. The codes are grouped by range: 100000
 * means no error, 100001 and 100002 cover input and server-address errors, 101xxx user and account
 * errors, 102xxx device state, 105xxx device adding, 106xxx hardware signatures and 9999x general
 * failures such as parsing, network, session and server errors. The groups in the source do not
 * follow numeric order: 100001 and 100002 sit with the device codes, 101026 sits apart from the
 * user codes, and 101043 is placed last. Callers compare a received code against these constants.
 */
package com.videogo.restful.exception;

import com.videogo.exception.BaseException;

/**
 * 网络sdk 的exception定义.
 */
public class VideoGoNetSDKException extends BaseException {

    /**
     * Fixed so serialized instances stay compatible while the class shape is unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The code used by the no-argument constructor, marking that no error happened.
     */
    public static final int VIDEOGONETSDK_NO_ERROR = 100000;
    /**
     * 设置EmailSecure
     */
    //设置邮箱忘记密码码邮箱已使用
    public static final int VIDEOGONETSDK_WEB_SET_EMAIL_REPEAT_ERROR = 101026;

    /**
     * 设备部分
     */
    //设备不存在
    public static final int VIDEOGONETSDK_DEVICE_NOTEXIST = 102000;
    //摄像头不存在
    public static final int VIDEOGONETSDK_CAMERA_NOTEXIST = 102001;
    //添加已存在的设备
    public static final int VIDEOGONETSDK_CAMERA_HAS_ADDED = 102002;
    //设备不在线
    public static final int VIDEOGONETSDK_DEVICE_NOT_ONLINE = 102003;
    //设备异常
    public static final int VIDEOGONETSDK_DEVICE_EXCEPTION = 102004;
    //设备操作超时
    public static final int VIDEOGONETSDK_DEVICE_SO_TIMEOUT = 102009;
    //设备已经被关联
    public static final int VIDEOGONETSDK_DEVICE_BE_RELATED = 102011;
    //设备版本不匹配
    public static final int VIDEOGONETSDK_DIVICE_VERSION_UNSUPPORT = 102020;
    //设备不支持
    public static final int VIDEOGONETSDK_DIVICE_UNSUPPORT = 102030;
    //输入参数错误
    public static final int VIDEOGONETSDK_INPUTPARAM_ERROR = 100001;
    //服务器地址错误
    public static final int VIDEOGONETSDK_SERVADDR_EEROR = 100002;
    /**
     * 用户部分
     */
    //用户名不合法
    public static final int VIDEOGONETSDK_USERNAME_ILLEGAL = 101001;
    //用户名已经使用过
    public static final int VIDEOGONETSDK_USERNAME_USED = 101002;
    //密码不合法
    public static final int VIDEOGONETSDK_PASSWORD_ILLEGAL = 101003;
    //密码不能为纯相同字符
    public static final int VIDEOGONETSDK_PASSWORD_SAME_CHARACTER = 101004;
    //密码校验不匹配
    public static final int VIDEOGONETSDK_PASSWORD_UNMATCH = 101005;
    //注册手机号码已经使用过
    public static final int VIDEOGONETSDK_PHONENUM_USED = 101006;
    //注册手机号码未注册
    public static final int VIDEOGONETSDK_PHONENUM_NOT_REGISTER = 101007;
    //注册手机号码不合法
    public static final int VIDEOGONETSDK_PHONENUM_ILLEGAL = 101008;
    //注册手机号码不匹配
    public static final int VIDEOGONETSDK_PHONENUM_NOT_MATCH = 101009;
    //获取验证码失败
    public static final int VIDEOGONETSDK_GET_VERIFYCODE_FAIL = 101010;
    //验证码错误
    public static final int VIDEOGONETSDK_VERIFYCODE_ERROR = 101011;
    //验证码不合法
    public static final int VIDEOGONETSDK_VERIFYCODE_INVALID = 101012;
    //用户名不存在
    public static final int VIDEOGONETSDK_USERNAME_NOT_EXIST = 101013;
    // 密码错误
    public static final int VIDEOGONETSDK_PASSWORD_ERROR = 101014;
    // 用户锁定
    public static final int VIDEOGONETSDK_USER_LOCKED = 101015;
    // 用户冻结
    public static final int VIDEOGONETSDK_USER_FREEZED = 101016;
    //用户已注销
    public static final int VIDEOGONETSDK_USER_CANCELED = 101017;
    //手机格式不正确
    public static final int VIDEOGONETSDK_TELPHONE_ILLEGAL = 101018;
    //用户名已存在
    public static final int VIDEOGONETSDK_USERNAME_REPEAT_REGISTER = 101019;
    //手机号已存在
    public static final int VIDEOGONETSDK_PHONE_REPEAT_REGISTER = 101020;
    //验证参数信息不对
    public static final int VIDEOGONETSDK_VERIFY_PARAM_EXCEPTION = 101021;
    // 用户类型错误
    public static final int VIDEOGONETSDK_USER_TYPE_ERROR = 101027;
    //注册没有密码
    public static final int VIDEOGONETSDK_REGISTERED_NO_PASSWORD = 101068;
    /**
     * 通用部分
     */
    //解析数据失败
    public static final int VIDEOGONETSDK_PARSE_DATA_ERROR = 99993;
    //网络异常
    public static final int VIDEOGONETSDK_NETWORD_EXCEPTION = 99991;
    //未知错误
    public static final int VIDEOGONETSDK_UNKNOWN_ERROR = 99996;
    //网络问题
    public static final int VIDEOGONETSDK_NETWORK_ERROR = 99995;
    // session失效
    public static final int VIDEOGONETSDK_SESSION_ERROR = 99997;

    /**
     * Lies between the session code 99997 and the server code 99999 in the general range.
     */
    public static final int VIDEOGONETSDK_NO_DATA = 99998;
    //服务器异常
    public static final int VIDEOGONETSDK_SERVER_EXCEPTION = 99999;

    /**
     * 设备添加
     */
    //查询设备二维码时发现返回的数据有多个
    public static final int VIDEOGONETSDK_QUERY_CAMERA_REPEAT_ERROR = 105001;
    //添加设备时验证码错误
    public static final int VIDEOGONETSDK_ADD_CAMERA_VERCODE_ERROR = 105002;
    //webDeviceNo不允许外开错误
    public static final int VIDEOGONETSDK_WEB_DEVICE_NO_OUT_LIMIT_ERROR = 105043;


    /**
     * 设备硬签名
     */
    //硬签名为空
    public static final int VIDEOGONETSDK_WEB_HARDWARE_SIGNATURE_IS_NULL = 106001;
    //硬签名错误
    public static final int VIDEOGONETSDK_WEB_HARDWARE_SIGNATURE_ERROR = 106002;



    /**
     * 发送登陆验证码输入错误次数超过规定限制（忘记密码 短信验证码次数超限）
     */
    public static final int VIDEOGONETSDK_SMS_CODE_ERROR_LIMIT = 101043;

    /**
     * Carries only the no-error code, with no description.
     */
    public VideoGoNetSDKException() {
        super(VIDEOGONETSDK_NO_ERROR);
    }

    /**
     * Description first and code second, which is the reverse of IMException's argument order.
     */
    public VideoGoNetSDKException(String resultDes, int errorCode) {
        super(resultDes, errorCode);
    }

    /**
     * Also records which SDK produced the error; every argument is passed unchanged to
     * BaseException.
     */
    public VideoGoNetSDKException(String resultDes, int errorCode, String sdkName) {
        super(resultDes, errorCode, sdkName);
    }

    /**
     * Adds the HTTP status so a caller can tell a transport failure from a service error code.
     */
    public VideoGoNetSDKException(String resultDes, int errorCode, String sdkName,
                                  int httpCode) {
        super(resultDes, errorCode, sdkName, httpCode);
    }

    /**
     * The most complete form; the extra object is handed to BaseException together with the other
     * four values.
     */
    public VideoGoNetSDKException(String resultDes, int errorCode, String sdkName,
                                  int httpCode, Object object) {
        super(resultDes, errorCode, sdkName, httpCode, object);
    }

}
