/*
 * Exposes Constant's members under the push package through inheritance.
 */
package com.videogo.push;

import com.videogo.constant.Constant;

public class PushConsts extends Constant {
}
