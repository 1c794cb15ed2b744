// Stand-in for the image loader's data source of a loaded resource.
package com.bumptech.glide.load;

public enum DataSource {
    LOCAL, REMOTE, DATA_DISK_CACHE, RESOURCE_DISK_CACHE, MEMORY_CACHE
}
