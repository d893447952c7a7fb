package com.oblatix.devicemgt.operatorsetting;

/**
 * The alarm-operator settings' contract; ReceiverEditActivity names its presenter type but sets none.
 */
public interface OperatorSettingContract {

    interface Presenter {
    }
}
