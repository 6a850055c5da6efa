package app.fragment

import androidx.fragment.app.Fragment

/**
 * Builds a module's fragment from the class name its service hands out (e.g.
 * IHomeIndexApiService.HomeIndexFragmentName()), through the fragment's no-argument constructor.
 */
object FragmentFactory {
    @JvmStatic
    fun create(fragmentName: String?): Fragment {
        requireNotNull(fragmentName) { "no fragment name" }
        return Class.forName(fragmentName).getDeclaredConstructor().newInstance() as Fragment
    }
}
