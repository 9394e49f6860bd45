// Stand-in for the Xiaomi game center SDK, which no registry serves.
package com.xiaomi.gamecenter.sdk.entry;

public class MiAccountInfo {
}
