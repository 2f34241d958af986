/*
 * Plain data holder for one item: a name, links, an image URL and a category code. A new instance
 * holds null in all four fields, so callers fill them through the setters before reading them back
 * with the getters.
 */
package com.fenreren.sevendaynews.activity;

public class Anime {
    private String name, links, image_url, categoriecode;

    /**
     * Takes no arguments, so each field keeps its default null until the matching setter runs.
     */
    public Anime() {
        this.name = name;
        this.links = links;
        this.image_url = image_url;
        this.categoriecode =categoriecode;
    }

    public String getName() {
        return name;
    }

    public String getLinks() {
        return links;
    }

    public String getImage_url() {
        return image_url;
    }
    public String getCategoriecode() {
        return categoriecode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLinks(String links) {
        this.links = links;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setCategoriecode(String categoriecode) {
        this.categoriecode = categoriecode;
    }
}
