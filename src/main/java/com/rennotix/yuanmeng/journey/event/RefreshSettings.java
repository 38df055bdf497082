/*
 * Empty marker event whose type alone is the message; it carries no data.
 */
package com.rennotix.yuanmeng.journey.event;

public class RefreshSettings {
}
