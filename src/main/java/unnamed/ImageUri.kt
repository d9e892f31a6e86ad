/*
 * Which of the profile's pictures a picked image is for (the editor's photo box hands it to
 * ProfileEditViewModel.uploadPhoto with the picked Uri): the avatar or the banner.
 */
package unnamed

enum class ImageUri {
    AVATAR,
    BANNER,
}
