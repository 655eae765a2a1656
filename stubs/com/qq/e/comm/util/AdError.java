package com.qq.e.comm.util;

/** Stand-in for the ad SDK's error. */
public class AdError {
}
