/*
 * Single method through which an implementer is given a BackBaseFragment.
 */
package com.syletro.huobao.inter;

import com.syletro.huobao.fragment.BackBaseFragment;

public interface BackHandledInterface {

	void setSelectedFragment(BackBaseFragment backBaseFragment);

}
