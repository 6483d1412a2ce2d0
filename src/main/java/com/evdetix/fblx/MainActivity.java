package com.evdetix.fblx;

/** The launcher activity that the manifest declares. */
public class MainActivity extends UnityPlayerActivity {
}
