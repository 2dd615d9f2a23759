// Stand-in for the JPush client's CmdMessage: the result of a push-service command (a type only:
// this stand-in runs no commands).
package cn.jpush.android.api;

public class CmdMessage {
}
