/*
 * Names analytics events, with each constant overriding key to give the event its string. Constant
 * names and keys can differ, so callers must read key rather than the name.
 */
package be.velroro.app.repository

enum class AnalyticsEventKey {
    Logout {
        override val key: String
            get() = "logout"
    },

    /**
     * Its key reads layout_updated rather than following the constant name.
     */
    LayoutSelected {
        override val key: String
            get() = "layout_updated"
    },

    NewspaperPageViewed {
        override val key: String
            get() = "newspaper_page_viewed"
    },

    ImageImported {
        override val key: String
            get() = "image_imported"
    },

    ImageAdded {
        override val key: String
            get() = "image_added"
    },

    ImageRemoved {
        override val key: String
            get() = "image_removed"
    },

    ContentRemoved {
        override val key: String
            get() = "content_removed"
    },

    AlbumTypeInitiallySelected {
        override val key: String
            get() = "album_type_initially_selected"
    },

    AlbumTypeSwitched {
        override val key: String
            get() = "album_type_switched"
    };

    /**
     * Every constant must override this, so a constant added without a key does not compile.
     */
    abstract val key: String
}
