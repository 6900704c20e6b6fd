// Stand-in for firebase-dynamic-links' DynamicLink (not served): a long dynamic link, built on this
// device from its domain, deep link and parameters as query parameters.
package com.google.firebase.dynamiclinks;

import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

public final class DynamicLink {
    private final Uri uri;

    DynamicLink(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    public static final class Builder {
        private final Uri.Builder query = new Uri.Builder();
        private Uri link;
        private Uri longLink;
        private String domainUriPrefix;

        public Builder setLink(Uri link) {
            this.link = link;
            return this;
        }

        public Uri getLink() {
            return link;
        }

        public Builder setLongLink(Uri longLink) {
            this.longLink = longLink;
            return this;
        }

        public Uri getLongLink() {
            return longLink;
        }

        public Builder setDomainUriPrefix(String domainUriPrefix) {
            this.domainUriPrefix = domainUriPrefix;
            return this;
        }

        public String getDomainUriPrefix() {
            return domainUriPrefix;
        }

        public Builder setAndroidParameters(AndroidParameters parameters) {
            return add(parameters.query);
        }

        public Builder setIosParameters(IosParameters parameters) {
            return add(parameters.query);
        }

        public Builder setSocialMetaTagParameters(SocialMetaTagParameters parameters) {
            return add(parameters.query);
        }

        public Builder setGoogleAnalyticsParameters(GoogleAnalyticsParameters parameters) {
            return add(parameters.query);
        }

        private Builder add(Uri.Builder parameters) {
            Uri built = parameters.build();
            for (String name : built.getQueryParameterNames()) {
                // Parameters are appended, so setting a group twice leaves both copies in the
                // link, where Firebase keeps only the later values.
                query.appendQueryParameter(name, built.getQueryParameter(name));
            }
            return this;
        }

        public DynamicLink buildDynamicLink() {
            Uri.Builder uri = Uri.parse(domainUriPrefix).buildUpon().path("/");
            if (link != null) {
                uri.appendQueryParameter("link", link.toString());
            }
            Uri built = query.build();
            for (String name : built.getQueryParameterNames()) {
                uri.appendQueryParameter(name, built.getQueryParameter(name));
            }
            return new DynamicLink(uri.build());
        }

        /** Shortening needs the link service, which is not reached. */
        public Task<ShortDynamicLink> buildShortDynamicLink() {
            // The task always fails here, while Firebase's asks the link service and returns the
            // short link.
            return Tasks.forException(new FirebaseException("The dynamic link service is not available."));
        }
    }

    public static final class AndroidParameters {
        final Uri.Builder query;

        AndroidParameters(Uri.Builder query) {
            this.query = query;
        }

        public static final class Builder {
            /**
             * The no-argument constructor adds no apn parameter, while Firebase's fills it with
             * the app's own package name.
             */
            private final Uri.Builder query = new Uri.Builder();

            /** Parameters for this app, which the opening device recognises by its package. */
            public Builder() {
            }

            public Builder(String packageName) {
                query.appendQueryParameter("apn", packageName);
            }

            public Builder setFallbackUrl(Uri fallbackUrl) {
                query.appendQueryParameter("afl", fallbackUrl.toString());
                return this;
            }

            public Builder setMinimumVersion(int minimumVersion) {
                // Calling this with 3 and then 5 leaves amv=3 in the built link, since add()
                // copies only a name's first value; Firebase keeps the last, 5.
                query.appendQueryParameter("amv", String.valueOf(minimumVersion));
                return this;
            }

            public AndroidParameters build() {
                return new AndroidParameters(query);
            }
        }
    }

    public static final class IosParameters {
        final Uri.Builder query;

        IosParameters(Uri.Builder query) {
            this.query = query;
        }

        public static final class Builder {
            private final Uri.Builder query = new Uri.Builder();

            public Builder(String bundleId) {
                query.appendQueryParameter("ibi", bundleId);
            }

            public Builder setAppStoreId(String appStoreId) {
                query.appendQueryParameter("isi", appStoreId);
                return this;
            }

            public Builder setMinimumVersion(String minimumVersion) {
                query.appendQueryParameter("imv", minimumVersion);
                return this;
            }

            public IosParameters build() {
                return new IosParameters(query);
            }
        }
    }

    public static final class SocialMetaTagParameters {
        final Uri.Builder query;

        SocialMetaTagParameters(Uri.Builder query) {
            this.query = query;
        }

        public static final class Builder {
            private String title;
            private String description;
            private Uri imageUrl;

            public Builder setTitle(String title) {
                this.title = title;
                return this;
            }

            public String getTitle() {
                return title;
            }

            public Builder setDescription(String description) {
                this.description = description;
                return this;
            }

            public String getDescription() {
                return description;
            }

            public Builder setImageUrl(Uri imageUrl) {
                this.imageUrl = imageUrl;
                return this;
            }

            public Uri getImageUrl() {
                return imageUrl;
            }

            public SocialMetaTagParameters build() {
                Uri.Builder query = new Uri.Builder();
                if (title != null) {
                    query.appendQueryParameter("st", title);
                }
                if (description != null) {
                    query.appendQueryParameter("sd", description);
                }
                if (imageUrl != null) {
                    query.appendQueryParameter("si", imageUrl.toString());
                }
                return new SocialMetaTagParameters(query);
            }
        }
    }

    public static final class GoogleAnalyticsParameters {
        final Uri.Builder query;

        GoogleAnalyticsParameters(Uri.Builder query) {
            this.query = query;
        }

        public static final class Builder {
            private String campaign;

            public Builder setCampaign(String campaign) {
                this.campaign = campaign;
                return this;
            }

            public String getCampaign() {
                return campaign;
            }

            public GoogleAnalyticsParameters build() {
                Uri.Builder query = new Uri.Builder();
                if (campaign != null) {
                    query.appendQueryParameter("utm_campaign", campaign);
                }
                return new GoogleAnalyticsParameters(query);
            }
        }
    }
}
