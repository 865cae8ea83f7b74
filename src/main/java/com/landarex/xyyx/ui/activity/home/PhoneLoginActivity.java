package com.landarex.xyyx.ui.activity.home;

/**
 * The router name "PhoneLoginActivity" (ActivityClassUtil) opens the phone login, which is
 * LoginActivity's screen.
 */
public class PhoneLoginActivity extends LoginActivity {
}
