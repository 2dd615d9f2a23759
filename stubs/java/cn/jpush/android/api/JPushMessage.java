// Stand-in for the JPush client's JPushMessage: the result of a tag, alias or mobile-number
// operation (a type only: the app makes no such operation).
package cn.jpush.android.api;

public class JPushMessage {
}
