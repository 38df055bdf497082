/*
 * Adds nothing to BaseActivity and leaves its type parameters raw.
 */
package com.rennotix.common.base;

public abstract class BaseBarActivity extends BaseActivity {


}
