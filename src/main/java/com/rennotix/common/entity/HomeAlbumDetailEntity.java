package com.rennotix.common.entity;

/**
 * Audio of an album: each Music is one playable track (id, its album's id, name and the audio url).
 */
public class HomeAlbumDetailEntity {

    public static class Music {
        private String id;
        private String album_id;
        private String name;
        private String resource_url;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAlbum_id() {
            return album_id;
        }

        public void setAlbum_id(String album_id) {
            this.album_id = album_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getResource_url() {
            return resource_url;
        }

        public void setResource_url(String resource_url) {
            this.resource_url = resource_url;
        }
    }
}
